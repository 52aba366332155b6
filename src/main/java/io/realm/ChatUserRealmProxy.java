package io.realm;

import app.model2.Participant;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a Participant with a row of the ChatUserRealm table. Every accessor goes
 * through the row held by m, using column keys from l: e personId, f attendanceId, g firstName, h
 * lastName, i fullName, j avatarUrl, k accreditation, l companyName, m jobTitle.
 */
public class ChatUserRealmProxy extends Participant implements RealmObjectProxy {

    /**
     * G and F map to column f, attendanceId.
     */
    @Override
    public String G() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.f);
    }

    @Override
    public void F(String value) {
        // When m.i() holds, the write goes through the table with the object key and a trailing
        // true flag, and only if m.d() also holds. Otherwise the value is dropped without error,
        // even when it is null.
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                // Null is rejected here as in the other branch, so attendanceId can never be
                // cleared through this setter.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
                }
                row.getTable().setString(l.f, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }
            m.getRow$realm().setString(l.f, value);
        }
    }

    /**
     * H1 and o1 map to column g, firstName, which rejects null the same way attendanceId does.
     */
    @Override
    public String H1() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.g);
    }

    @Override
    public void o1(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
                }
                row.getTable().setString(l.g, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            m.getRow$realm().setString(l.g, value);
        }
    }

    @Override
    public String y1() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.h);
    }

    /**
     * M0 and the five setter pairs after it handle nullable columns. Null is written as a cleared
     * cell (H or setNull) instead of raising, and the method returns before the string write.
     */
    @Override
    public void M0(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.h, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.h, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.h);
                return;
            }
            m.getRow$realm().setString(l.h, value);
        }
    }

    @Override
    public String w3() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.i);
    }

    @Override
    public void l7(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.i, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.i, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.i);
                return;
            }
            m.getRow$realm().setString(l.i, value);
        }
    }

    @Override
    public String i0() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.j);
    }

    @Override
    public void J(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.j, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.j, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.j);
                return;
            }
            m.getRow$realm().setString(l.j, value);
        }
    }

    @Override
    public String S0() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.k);
    }

    @Override
    public void V0(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.k, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.k, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.k);
                return;
            }
            m.getRow$realm().setString(l.k, value);
        }
    }

    @Override
    public String w0() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.l);
    }

    @Override
    public void J1(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.l, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.l, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.l);
                return;
            }
            m.getRow$realm().setString(l.l, value);
        }
    }

    @Override
    public String F0() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.m);
    }

    @Override
    public void G1(String value) {
        if(m.isUnderConstruction()) {
            if(m.getAcceptDefaultValue$realm()) {
                final Row row = m.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(l.m, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(l.m, row.getObjectKey(), value, true);
            }
        } else {
            m.getRealm$realm().checkIfValid();
            if (value == null) {
                m.getRow$realm().setNull(l.m);
                return;
            }
            m.getRow$realm().setString(l.m, value);
        }
    }

    @Override
    public String U() {
        m.getRealm$realm().checkIfValid();
        return m.getRow$realm().getString(l.e);
    }

    /**
     * k0 never writes the column. In either branch the value is discarded or rejected, so personId
     * is set only when the row is built.
     */
    @Override
    public void k0(String value) {
        if(m.isUnderConstruction()) {
            // Primary key fields cannot be changed after object has been added to
            // the Realm.
            return;
        } else {
            m.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'personId' cannot be changed after object was created.");
        }
    }

    private static final OsObjectSchemaInfo n = createExpectedObjectSchemaInfo();

    private a_2 l;
    private ProxyState<Participant> m;

    ChatUserRealmProxy() {
        m.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held in the thread's BaseRealm.objectContext context.
     * It must run while that context is filled, as between g() and a() in S7 and K7. The null
     * check on m makes repeat calls no-ops, so the first binding wins.
     */
    @Override
    public void realm$injectObjectContext() {
        // precondition checks
        if (m != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        l = (a_2) context.getColumnInfo();
        m = new ProxyState<>(this);
        m.p(context.getAcceptDefaultValue());
        m.q(context.getExcludeFields());
        m.m(context.getRealm());
        m.o(context.getRow());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 must equal the number of properties added below. Only personId has the first flag
        // set. The last flag is true only for personId, attendanceId and firstName, the fields
        // whose setters refuse null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatUserRealm", false, 9, 0);
        builder.addPersistedProperty("", "personId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "attendanceId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accreditation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return n;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new row from an unmanaged object. The cache is checked first, so an object reached
     * twice in one copy maps to a single managed copy. The new copy is cached right after
     * creation. Every column, including the primary key, goes to the builder.
     */
    public static Participant copy(Realm realm, a_2 columnInfo, Participant newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Participant) cachedRealmObject;
        }
        Table table = realm.getTable(Participant.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.U());
        builder.addString(columnInfo.f, newObject.G());
        builder.addString(columnInfo.g, newObject.H1());
        builder.addString(columnInfo.h, newObject.y1());
        builder.addString(columnInfo.i, newObject.w3());
        builder.addString(columnInfo.j, newObject.i0());
        builder.addString(columnInfo.k, newObject.S0());
        builder.addString(columnInfo.l, newObject.w0());
        builder.addString(columnInfo.m, newObject.F0());
        ChatUserRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Entry point for copying into a realm. An object already managed by a realm with the same
     * path is returned unchanged. One whose realm's y differs is rejected before any cache or
     * table access.
     */
    public static Participant copyOrUpdate(Realm realm, a_2 columnInfo, Participant object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Participant) cachedRealmObject;
        }
        ChatUserRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, an existing row with the same personId is reused. If table.e returns
        // -1L, no such row exists and the path falls back to creating one through J7.
        if (canUpdate) {
            Table table = realm.getTable(Participant.class);
            long objKey = table.findFirstString(columnInfo.e, object.U());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built while the context is filled, and cached before T7 runs,
                    // so the same source met again resolves to this proxy. a() runs in finally, so
                    // the context is cleared even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new ChatUserRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // T7 receives the managed proxy as source and the incoming object as the value donor.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one object without building proxies and returns its row key. A null value leaves the
     * column untouched, so on a fresh row it keeps whatever the row was created with.
     */
    public static long insert(Realm realm, Participant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && (!RealmObject.isFrozen(object)) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Participant.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Participant.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.U();
        long rowIndex = -1L;
        // A null personId skips the lookup, so a new row is always created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$attendanceId = object.G();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$attendanceId, false);
        }
        String realmGet$firstName = object.H1();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.y1();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
        }
        String realmGet$middleName = object.w3();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$middleName, false);
        }
        String realmGet$email = object.i0();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$email, false);
        }
        String realmGet$company = object.S0();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$company, false);
        }
        String realmGet$title = object.w0();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
        }
        String realmGet$avatarUrl = object.F0();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$avatarUrl, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update for one object. Unlike P7, a null value is written as null, so an existing
     * row's old value in that column is cleared.
     */
    public static long insertOrUpdate(Realm realm, Participant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && (!RealmObject.isFrozen(object)) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Participant.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Participant.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.U();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$attendanceId = object.G();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$attendanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$firstName = object.H1();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastName = object.y1();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$middleName = object.w3();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$email = object.i0();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$company = object.S0();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$title = object.w0();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$avatarUrl = object.F0();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of Q7 over an iterator, resolving the table, column info and key column once.
     * Objects already in the cache are skipped, so a repeated object is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Participant.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Participant.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Participant object = (Participant) objects.next();
            if(!cache.containsKey(object)) {
                // An object managed by a realm at this path only records its existing key; none of
                // its columns are rewritten.
                if (object instanceof RealmObjectProxy && (!RealmObject.isFrozen(object)) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.U();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$attendanceId = object.G();
                if (realmGet$attendanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$attendanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$firstName = object.H1();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$lastName = object.y1();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$middleName = object.w3();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$middleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$email = object.i0();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$company = object.S0();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$title = object.w0();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$avatarUrl = object.F0();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null past maxDepth or for null input.
     * The cache stores the depth each copy was made at. A copy made at the same or a shallower
     * depth is reused as is. If this visit is shallower, the same instance is refilled and its
     * recorded depth lowered. For example, with maxDepth 2, a copy first made at depth 2 and met
     * again at depth 1 is refilled and recorded at 1.
     */
    public static Participant M7(Participant realmObject,
                                 int currentDepth,
                                 int maxDepth,
                                 Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Participant unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Participant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Participant) cachedObject.object;
            } else {
                unmanagedObject = (Participant) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Participant realmObj = realmObject;
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm) baseRealm;
        Participant unmanagedCopy = unmanagedObject;
        // Values are read from the managed object and written through setters of a plain
        // Participant, not of a proxy, so k0 does not hit the throwing proxy version.
        unmanagedCopy.k0(realmObj.U());
        unmanagedCopy.F(realmObj.G());
        unmanagedCopy.o1(realmObj.H1());
        unmanagedCopy.M0(realmObj.y1());
        unmanagedCopy.l7(realmObj.w3());
        unmanagedCopy.J(realmObj.i0());
        unmanagedCopy.V0(realmObj.S0());
        unmanagedCopy.J1(realmObj.w0());
        unmanagedCopy.G1(realmObj.F0());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread context, constructs the proxy,
     * then clears the context with a().
     */
    static ChatUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Participant.class), false, Collections.emptyList());
        ChatUserRealmProxy obj = new ChatUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row with every value of modifyingRealmObject, including the
     * unchanged primary key. It then returns source, the proxy already bound to that row.
     */
    static Participant update(Realm realm, a_2 columnInfo, Participant source, Participant modifyingRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Participant.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, modifyingRealmObject.U());
        builder.addString(columnInfo.f, modifyingRealmObject.G());
        builder.addString(columnInfo.g, modifyingRealmObject.H1());
        builder.addString(columnInfo.h, modifyingRealmObject.y1());
        builder.addString(columnInfo.i, modifyingRealmObject.w3());
        builder.addString(columnInfo.j, modifyingRealmObject.i0());
        builder.addString(columnInfo.k, modifyingRealmObject.S0());
        builder.addString(columnInfo.l, modifyingRealmObject.w0());
        builder.addString(columnInfo.m, modifyingRealmObject.F0());
        builder.updateExistingTopLevelObject();
        return source;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return m;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatUserRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("personId");
        stringBuilder.append(":");
        stringBuilder.append(U());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attendanceId");
        stringBuilder.append(":");
        stringBuilder.append(G());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstName");
        stringBuilder.append(":");
        stringBuilder.append(H1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastName");
        stringBuilder.append(":");
        // Nullable columns print the literal "null". The labels follow the schema names, so w3
        // appears as fullName and i0 as avatarUrl.
        stringBuilder.append(y1() != null ? y1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fullName");
        stringBuilder.append(":");
        stringBuilder.append(w3() != null ? w3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatarUrl");
        stringBuilder.append(":");
        stringBuilder.append(i0() != null ? i0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accreditation");
        stringBuilder.append(":");
        stringBuilder.append(S0() != null ? S0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("companyName");
        stringBuilder.append(":");
        stringBuilder.append(w0() != null ? w0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("jobTitle");
        stringBuilder.append(":");
        stringBuilder.append(F0() != null ? F0() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash from realm path, table name and object key, all of which equals also requires to match,
     * so equal proxies hash equally. The key is folded to 32 bits: key 0x100000002 gives
     * 0x100000002 ^ 0x1 = 0x100000003, cast to int 3.
     */
    @Override
    public int hashCode() {
        String realmName = m.getRealm$realm().getPath();
        String tableName = m.getRow$realm().getTable().getName();
        long rowIndex = m.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain Participant with the same values never equals a proxy.
        if (ChatUserRealmProxy.class != o.getClass()) return false;

        ChatUserRealmProxy aChatUser = (ChatUserRealmProxy)o;

        BaseRealm thisRealm = m.getRealm$realm();
        BaseRealm otherRealm = aChatUser.m.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond path, table and key, both realms must agree on L() and on the version of B. The
        // same row seen at two different versions is therefore not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = m.getRow$realm().getTable().getName();
        String otherTableName = aChatUser.m.g().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (m.getRow$realm().getObjectKey() != aChatUser.m.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for ChatUserRealm, looked up by name, so their values follow the stored schema
     * rather than declaration order. super(9) matches the nine fields.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatUserRealm");
            this.e = addColumnDetails("personId", "personId", objectSchemaInfo);
            this.f = addColumnDetails("attendanceId", "attendanceId", objectSchemaInfo);
            this.g = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.h = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.i = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.j = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.k = addColumnDetails("accreditation", "accreditation", objectSchemaInfo);
            this.l = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.m = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A column added to a_2 must be copied here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public void setAttendanceId(String value) {
        F(value);
    }

    @Override
    public void setFirstName(String value) {
        o1(value);
    }

    @Override
    public void setPersonId(String value) {
        k0(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
