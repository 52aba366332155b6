/*
 * Maps a Country model onto one row of the "CountryRealm" table, which has five columns: a string
 * _id used as the primary key, the strings name, alpha2Code and callingCode, and an integer
 * position. A managed instance reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from the thread-local RealmObjectContext. For that reason,
 * newProxyInstance and copyOrUpdate set that context just before constructing a proxy and clear it
 * right after. The static helpers copy plain objects into a realm: copyOrUpdate goes through
 * OsObjectBuilder, while insert, insertOrUpdate and insertOrUpdateAll make native table calls and
 * record each row key in a caller-owned cache. createDetachedCopy goes the other way and builds an
 * unmanaged Country from a managed one.
 */
package io.realm;

import app.country.Country;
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

@SuppressWarnings("all")
public class CountryRealmProxy extends Country
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five persisted fields, each looked up by name in the
     * "CountryRealm" object schema, so the accessors can address row cells directly. super(5)
     * sizes the base class for exactly five columns.
     */
    static final class CountryRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long alpha2CodeIndex;
        long positionIndex;
        long callingCodeIndex;

        CountryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountryRealm");
            this.idIndex = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.alpha2CodeIndex = this.addColumnDetails("alpha2Code", "alpha2Code", objectSchemaInfo);
            this.positionIndex = this.addColumnDetails("position", "position", objectSchemaInfo);
            this.callingCodeIndex = this.addColumnDetails("callingCode", "callingCode", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if the base class passes in a ColumnInfo of any
            // other subtype, so copy only works between two instances of this class.
            final CountryRealmColumnInfo srcInfo = (CountryRealmColumnInfo) src;
            final CountryRealmColumnInfo dstInfo = (CountryRealmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.alpha2CodeIndex = srcInfo.alpha2CodeIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.callingCodeIndex = srcInfo.callingCodeIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter, setter, hashCode
     * and equals dereferences proxyState, so using an instance before injection fails with
     * NullPointerException.
     */
    private CountryRealmColumnInfo columnInfo;
    private ProxyState<Country> proxyState;

    /**
     * proxyState must already be set when this line runs, otherwise the call throws
     * NullPointerException; the helpers below only construct proxies after setting the object
     * context.
     */
    CountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context. The null check turns any second call into a no-op, so an instance
     * keeps the row it was first bound to even if the context later changes.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // and copyOrUpdate both do.
        this.columnInfo = (CountryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String getId() {
        // Validation runs before the row read, so an unusable realm instance fails here instead of
        // inside the native read; the other getters follow the same order.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key can only be set while the object is being created
        if (!this.proxyState.isUnderConstruction()) {
            // After construction this validates the realm and then always throws. During
            // construction the call does nothing, because the primary key is written when the row
            // is created by OsObjectBuilder or createRowWithPrimaryKey, not through this setter.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // There are two paths. While under construction, the value is written through the table
        // using the row's object key, but only if default values are accepted; otherwise it is
        // dropped without error. On a live object, the realm is validated first and the row is
        // written directly.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();

            // Null is rejected on both paths, in line with name being a required column. For
            // example, setName(null) on a live object validates the realm and then throws
            // IllegalArgumentException, leaving the stored name unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            this.proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getAlpha2Code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.alpha2CodeIndex);
    }

    @Override
    public void setAlpha2Code(String value) {
        // Same two-path scheme as setName: under construction the write is skipped unless default
        // values are accepted, and null is rejected on both paths.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
            }

            row.getTable().setString(columnInfo.alpha2CodeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
            }

            this.proxyState.getRow$realm().setString(columnInfo.alpha2CodeIndex, value);
        }
    }

    @Override
    public int getPosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so a stored value outside int range
        // wraps. For example, 2^32 + 5 reads back as 5.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        // Same construction and live paths as the string setters, but with no null check because
        // the parameter is a primitive int.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
        }
    }

    @Override
    public String getCallingCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.callingCodeIndex);
    }

    @Override
    public void setCallingCode(String value) {
        // Same pattern as setName for the callingCode column, including the null rejection on both
        // paths.
        if (this.proxyState.isUnderConstruction()) {

            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
            }

            row.getTable().setString(columnInfo.callingCodeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
            }

            this.proxyState.getRow$realm().setString(columnInfo.callingCodeIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before injection. The static helpers below read the realm and row key of
        // managed objects through this method.
        return proxyState;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // The validity check comes before the getters, so a deleted or closed object yields this
        // text instead of the exception a getter would throw. A valid object prints as
        // CountryRealm =
        // proxy[{_id:...},{name:...},{alpha2Code:...},{position:...},{callingCode:...}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CountryRealm = proxy[" +
                "{_id:" +
                getId() +
                "}" +
                "," +
                "{name:" +
                getName() +
                "}" +
                "," +
                "{alpha2Code:" +
                getAlpha2Code() +
                "}" +
                "," +
                "{position:" +
                getPosition() +
                "}" +
                "," +
                "{callingCode:" +
                getCallingCode() +
                "}" +
                "]";
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // The hash depends only on the realm path, table name and row key, never on field values,
        // so editing a field does not change the hash of a proxy held in a HashSet.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 2^32 + 2 gives (2^32 + 2) ^ 1 = 2^32
        // + 3, which the cast narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        // Equality means the same row, not equal field values: the same class, realm path, frozen
        // state, realm version, table name and object key. hashCode ignores the version and frozen
        // flag, which only makes equals stricter, so equal objects still hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryRealmProxy aCountry = (CountryRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCountry.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row taken at different versions, such as frozen snapshots from
        // different points in time, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.getRow$realm().getObjectKey() == aCountry.proxyState.getRow$realm().getObjectKey();
    }

    @SuppressWarnings("all")
    public static Country copyOrUpdate(Realm realm, CountryRealmColumnInfo columnInfo, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are already managed and not frozen are handled first. If one belongs to a
        // realm on another thread it is rejected; if it belongs to a realm at the same path it is
        // returned as is, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        // The cache maps source objects to the proxies made during this copy operation, so an
        // object reached twice resolves to the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by primary key. A hit wraps that row in a proxy
        // and then overwrites it in update; a miss, signalled by -1, falls through to creating a
        // new row.
        if (canUpdate) {
            Table table = realm.getTable(Country.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.getId();
            long rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the thread-local context even if construction throws,
                // so a stale row cannot be bound to the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CountryRealmProxy();
                    // The proxy is cached before its fields are overwritten, so the source object
                    // maps to this proxy from this point on.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdateNew(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all five values, including the primary key, and wraps it in a
     * proxy. A cache hit returns the proxy already made for this source object instead of creating
     * a second row.
     */
    public static Country copyOrUpdateNew(Realm realm, CountryRealmColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.alpha2CodeIndex, newObject.getAlpha2Code());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.callingCodeIndex, newObject.getCallingCode());

        CountryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes all five values from newObject through the builder into the existing row, then
     * returns the proxy passed in, which copyOrUpdate has already cached for this source.
     */
    static Country update(Realm realm, CountryRealmColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.alpha2CodeIndex, newObject.getAlpha2Code());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.callingCodeIndex, newObject.getCallingCode());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static CountryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryRealmColumnInfo(schemaInfo);
    }

    /**
     * Managed objects already in this realm just return their row key. Otherwise a row is created
     * for the primary key, and an existing row with the same key goes to
     * throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        // A null key skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey is called
        // with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded in the cache before the field writes, so the caller's map has this
        // object's row key from this point on.
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        // Null strings are skipped instead of written, which leaves the freshly created row's cell
        // at its initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$alpha2Code = object.getAlpha2Code();
        if (realmGet$alpha2Code != null) {
            Table.nativeSetString(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        String realmGet$callingCode = object.getCallingCode();
        if (realmGet$callingCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that a row found by primary key is reused instead of reported as
     * a duplicate.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        // Unlike insert, a null string is written as an explicit null so the reused row's old
        // value is overwritten. For example, a stored name "A" with an incoming null name gets
        // nativeSetNull on the name column.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$alpha2Code = object.getAlpha2Code();
        if (realmGet$alpha2Code != null) {
            Table.nativeSetString(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        String realmGet$callingCode = object.getCallingCode();
        if (realmGet$callingCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.callingCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and shared by every object in
        // the batch.
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Country object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (Country) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of this realm is not rewritten; only its existing row key is
                // recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same lookup, create and null-writing steps as
            // insertOrUpdate.
            long rowIndex = -1L;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$alpha2Code = object.getAlpha2Code();
            if (realmGet$alpha2Code != null) {
                Table.nativeSetString(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
            String realmGet$callingCode = object.getCallingCode();
            if (realmGet$callingCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.callingCodeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or the input is null. The cache keeps one
     * unmanaged copy per source object, together with the shallowest depth at which that copy was
     * made.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Reaching the object at
            // a shallower depth than before refills the same copy and lowers minDepth. For
            // example, an object first copied at depth 2 and later reached at depth 1 gets
            // minDepth 1 and its fields copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country) cachedObject.object;
            } else {
                unmanagedObject = (Country) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the five scalar fields are copied, so this method makes no recursive calls.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setAlpha2Code(realmObject.getAlpha2Code());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setCallingCode(realmObject.getCallingCode());

        return unmanagedObject;
    }

    /**
     * The context is set right before the constructor and cleared right after it, so it holds this
     * row only for this one construction. The column info comes from the realm's schema for
     * Country.
     */
    static CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
        CountryRealmProxy obj = new CountryRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "CountryRealm" class with five persisted properties and no computed ones;
        // the count must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CountryRealm", false, 5, 0);
        // Only _id sets the first flag, the one that marks it as the primary key, which setId also
        // enforces. All five properties set the last flag, which lines up with the setters
        // rejecting null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "alpha2Code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "callingCode", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateAll(realm, objects, cache);
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String get_id() {
        // Both accessor names read the same _id column, so get_id and getId always return the same
        // value.
        return getId();
    }

    @Override
    public void set_id(String value) {
        // Delegates to setId, so the same primary-key rule applies: it throws after construction
        // and does nothing during it.
        setId(value);
    }
}
