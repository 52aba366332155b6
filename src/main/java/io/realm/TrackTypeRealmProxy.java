package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import profile.ColorTag;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrackTypeRealmProxy extends ColorTag
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the four "TrackTypeRealm" fields, looked up by name in the given
     * schema: e is _id, f is name, g is colorHex and h is profileTag.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed here must match the four columns looked up below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackTypeRealm");
            this.e = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("colorHex", "colorHex", objectSchemaInfo);
            this.h = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo from, ColumnInfo to) {
            TrackTypeRealmProxy.a_2 columnInfo = (TrackTypeRealmProxy.a_2) from;
            TrackTypeRealmProxy.a_2 columnInfo2 = (TrackTypeRealmProxy.a_2) to;
            columnInfo2.e = columnInfo.e;
            columnInfo2.f = columnInfo.f;
            columnInfo2.g = columnInfo.g;
            columnInfo2.h = columnInfo.h;
        }
    }

    /**
     * Built once when the class loads and shared through K7.
     */
    private static final OsObjectSchemaInfo h = createExpectedObjectSchemaInfo();


    private ProxyState<ColorTag> g;
    private TrackTypeRealmProxy.a_2 f;

    TrackTypeRealmProxy() {
        this.g.n();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once g is set, so the context is read only on the first call. It reads the
        // context held in BaseRealm.objectContext, so that context must be filled when this runs.
        if (this.g != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.f = (TrackTypeRealmProxy.a_2) objectContext.getColumnInfo();
        this.g = new ProxyState<>(this);
        this.g.p(objectContext.getAcceptDefaultValue());
        this.g.q(objectContext.getExcludeFields());
        this.g.m(objectContext.getRealm());
        this.g.o(objectContext.getRow());
    }

    @Override
    public String b() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.g().getString(this.f.e);
    }

    @Override
    public void a(String value) {
        // Ignored while the object is still under construction
        if (this.g.i()) {
            return;
        }
        this.g.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String f() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.g().getString(this.f.f);
    }

    /**
     * name is non-null on both paths: null throws IllegalArgumentException before anything is
     * written. When g.d() is false on the first path, the value is dropped without a check.
     */
    @Override
    public void e(String value) {
        if (this.g.i()) {
            if (!this.g.d()) {
                return;
            }
            Row row = this.g.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(this.f.f, row.getObjectKey(), value, true);
            return;
        }
        this.g.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.g.g().setString(this.f.f, value);
    }

    @Override
    public String n1() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.g().getString(this.f.g);
    }

    /**
     * colorHex is nullable, so null clears the column instead of throwing.
     */
    @Override
    public void k1(String value) {
        if (this.g.i()) {
            if (!this.g.d()) {
                return;
            }
            Row row = this.g.g();
            if (value == null) {
                row.getTable().setNull(this.f.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.f.g, row.getObjectKey(), value, true);
            return;
        }
        this.g.getRealm$realm().checkIfValid();
        if (value == null) {
            this.g.g().setNull(this.f.g);
            return;
        }
        this.g.g().setString(this.f.g, value);
    }

    @Override
    public boolean L0() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.g().getBoolean(this.f.h);
    }

    @Override
    public void q1(boolean value) {
        if (this.g.i()) {
            if (!this.g.d()) {
                return;
            }
            Row row = this.g.g();
            row.getTable().setBoolean(this.f.h, row.getObjectKey(), value, true);
            return;
        }
        this.g.getRealm$realm().checkIfValid();
        this.g.g().setBoolean(this.f.h, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.g;
    }

    /**
     * Across the flags below, the first is set only for _id, which a() never lets change. The last
     * is clear only for colorHex, the one field whose setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackTypeRealm", false, 4, 0);
        RealmFieldType field1Type = RealmFieldType.STRING;
        builder.addPersistedProperty("", "_id", field1Type, true, false, true);
        RealmFieldType field2Type = RealmFieldType.STRING;
        builder.addPersistedProperty("", "name", field2Type, false, false, true);
        RealmFieldType field3Type = RealmFieldType.STRING;
        builder.addPersistedProperty("", "colorHex", field3Type, false, false, false);
        RealmFieldType field4Type = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "profileTag", field4Type, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return h;
    }

    public static TrackTypeRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackTypeRealmProxy.a_2(schemaInfo);
    }

    /**
     * Inserts without overwriting. An object already managed by a Realm with the same path returns
     * its key and nothing is written. A null _id is never searched for and always goes to
     * createRowWithPrimaryKey. A null name or colorHex is skipped, so that column keeps its
     * current value. The object goes into the cache before its fields are written.
     */
    public static long insert(Realm realm, ColorTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ColorTag.class);
        long tableNativePtr = table.getNativePtr();
        TrackTypeRealmProxy.a_2 columnInfo = (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(ColorTag.class);
        long idIndex = columnInfo.e;
        String string = object.b();
        long rowIndex = -1L;
        if (string != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, string);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, string);
        } else {
            Table.throwDuplicatePrimaryKeyException(string);
        }
        cache.put(object, rowIndex);
        String string2 = object.f();
        if (string2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, string2, false);
        }
        String string3 = object.n1();
        if (string3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, string3, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.L0(), false);
        return rowIndex;
    }

    /**
     * Same as L7, except that null fields are written as null, so a row matched by _id is
     * overwritten in full.
     */
    public static long insertOrUpdate(Realm realm, ColorTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ColorTag.class);
        long tableNativePtr = table.getNativePtr();
        TrackTypeRealmProxy.a_2 columnInfo = (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(ColorTag.class);
        long idIndex = columnInfo.e;
        String string = object.b();
        long rowIndex = -1L;
        if (string != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, string);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, string);
        }
        cache.put(object, rowIndex);
        String string2 = object.f();
        if (string2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, string2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String string3 = object.n1();
        if (string3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, string3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.L0(), false);
        return rowIndex;
    }

    /**
     * Batch form of M7. Objects already in the cache are skipped, so an object that repeats in the
     * iterator is written once. An element that is not a ColorTag throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ColorTag.class);
        long tableNativePtr = table.getNativePtr();
        TrackTypeRealmProxy.a_2 columnInfo = (TrackTypeRealmProxy.a_2) realm.getSchema().getColumnInfo(ColorTag.class);
        long idIndex = columnInfo.e;
        while (object.hasNext()) {
            ColorTag realmModel = (ColorTag) object.next();
            if (cache.containsKey(realmModel)) {
                continue;
            }
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(realmModel, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String string = realmModel.b();
            long rowIndex = -1L;
            if (string != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, string);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, string);
            }
            cache.put(realmModel, rowIndex);
            String string2 = realmModel.f();
            if (string2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, string2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String string3 = realmModel.n1();
            if (string3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, string3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, realmModel.L0(), false);
        }
    }

    /**
     * Makes a detached copy. Past maxDepth, or for null, it returns null. The cache keeps the
     * shallowest depth at which each object was reached. For example, an object first copied at
     * depth 2 and then reached at depth 1 reuses the same copy, has its depth set to 1, and is
     * filled again. Reaching it at depth 2 or deeper returns the copy unchanged.
     */
    public static ColorTag createDetachedCopy(ColorTag object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ColorTag unmanagedObject;
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
            if (cachedObject == null) {
                unmanagedObject = new ColorTag();
                cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.minDepth) {
                return (ColorTag)cachedObject.object;
            } else {
                unmanagedObject = (ColorTag)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // The object must be a RealmObjectProxy here, or this cast throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.a(object.b());
            unmanagedObject.e(object.f());
            unmanagedObject.k1(object.n1());
            unmanagedObject.q1(object.L0());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * The shared context is filled before construction and cleared after it.
     */
    static TrackTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.g(realm, row, realm.getSchema().getColumnInfo(ColorTag.class), false, Collections.<String>emptyList());
        TrackTypeRealmProxy obj = new TrackTypeRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Copies into the Realm, or updates. A managed object whose Realm differs in y throws. One
     * from the same path is returned as it is. An object already in the cache returns the earlier
     * result.
     */
    public static ColorTag copyOrUpdate(Realm realm, TrackTypeRealmProxy.a_2 columnInfo, ColorTag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy obj = (RealmObjectProxy)cache.get(object);
        if (obj != null) {
            return (ColorTag) obj;
        } else {
            TrackTypeRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ColorTag.class);
                long pkColumnInfo = columnInfo.e;
                long rowIndex = table.findFirstString(pkColumnInfo, object.b());
                if (rowIndex != -1L) {
                    try {
                        // The context is cleared in finally, so a failed construction does not
                        // leave it filled.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new TrackTypeRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no row for this _id, an update falls back to creating a new object.
                    canUpdate = false;
                }
            }
            // F7 receives the original update flag, not canUpdate.
            return (canUpdate) ? update(realm, columnInfo, (ColorTag) realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row with all four values. The result is cached, so a second reference to the same
     * newObject in one call returns the same proxy.
     */
    public static ColorTag copy(Realm realmObject, TrackTypeRealmProxy.a_2 columnInfo, ColorTag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy obj = (RealmObjectProxy)cache.get(newObject);
        if (obj != null) {
            return (ColorTag)obj;
        } else {
            Table table = realmObject.Y0(ColorTag.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, newObject.b());
            builder.addString(columnInfo.f, newObject.f());
            builder.addString(columnInfo.g, newObject.n1());
            builder.addBoolean(columnInfo.h, newObject.L0());
            TrackTypeRealmProxy row = newProxyInstance(realmObject, builder.createNewObject());
            cache.put(newObject, row);
            return row;
        }
    }

    /**
     * Writes all four fields, _id included, onto the row matched by _id. It returns the existing
     * proxy, not newObject.
     */
    static ColorTag update(Realm realm, TrackTypeRealmProxy.a_2 columnInfo, ColorTag realmObject, ColorTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ColorTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.b());
        builder.addString(columnInfo.f, newObject.f());
        builder.addString(columnInfo.g, newObject.n1());
        builder.addBoolean(columnInfo.h, newObject.L0());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Equal only for the same path, the same L(), the same version, the same table name and the
     * same object key. The same row read at two versions is therefore not equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && TrackTypeRealmProxy.class == object.getClass()) {
            TrackTypeRealmProxy aColorTag = (TrackTypeRealmProxy) object;
            BaseRealm realm = this.g.f();
            BaseRealm otherRealm = aColorTag.g.f();
            String aPath = realm.getPath();
            String bPath = otherRealm.getPath();
            if (aPath != null) {
                if (!aPath.equals(bPath))
                    return false;            
            } else if (bPath != null)
                return false;
            
            if (realm.isFrozen() != otherRealm.isFrozen())
                return false;
            
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
                return false;
            
            String aTableName = this.g.g().getTable().getName();
            String bTableName = aColorTag.g.g().getTable().getName();
            if (aTableName != null) {
                if (!aTableName.equals(bTableName))
                    return false;                
            } else if (bTableName != null)
                return false;
            
            return this.g.g().getObjectKey() == aColorTag.g.g().getObjectKey();
        }
        return false;
    }

    /**
     * Leaves out L() and the version, which equals also checks, so objects that are equal still
     * hash alike. The key is folded to 32 bits: 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = this.g.f().getPath();
        String tableName = this.g.g().getTable().getName();
        long objkey = this.g.g().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objkey ^ (objkey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrackTypeRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorHex:");
        String str = n1();
        // A null colorHex prints as "null". The other fields are non-null.
        stringBuilder.append(str != null ? str : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileTag:");
        stringBuilder.append(L0());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public void setName(String value) {
        e(value);
    }

    @Override
    public void set_id(String value) {
        a(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, object, cache);
    }
}
