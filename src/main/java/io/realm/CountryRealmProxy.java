package io.realm;

import app.country2.Country;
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
     * Column keys for the five fields of the "CountryRealm" table. A field added here must also be
     * read in the constructor, copied in b() and declared in createExpectedObjectSchemaInfo, or it
     * keeps its default key of 0.
     */
    static final class CountryRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long alpha2CodeIndex;
        long positionIndex;
        long callingCodeIndex;

        CountryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns looked up below. The property names must match the
            // strings used in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CountryRealm");
            this.idIndex = this.a("_id", "_id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.alpha2CodeIndex = this.a("alpha2Code", "alpha2Code", objectSchemaInfo);
            this.positionIndex = this.a("position", "position", objectSchemaInfo);
            this.callingCodeIndex = this.a("callingCode", "callingCode", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts fail with ClassCastException unless both sides were built for this same
            // model.
            final CountryRealmColumnInfo srcInfo = (CountryRealmColumnInfo) src;
            final CountryRealmColumnInfo dstInfo = (CountryRealmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.alpha2CodeIndex = srcInfo.alpha2CodeIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.callingCodeIndex = srcInfo.callingCodeIndex;
        }
    }

    private CountryRealmColumnInfo columnInfo;
    private ProxyState<Country> proxyState;

    CountryRealmProxy() {
        proxyState.n();
    }

    /**
     * Returns early once proxyState exists, so repeated calls keep the first state. The values
     * come from the object context that newProxyInstance and copyOrUpdate fill just before "new
     * CountryRealmProxy()" and reset with a() just after. Called outside that window, it would
     * read whatever the context holds at that moment.
     */
    @Override
    public void o4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        this.columnInfo = (CountryRealmColumnInfo) context.c();
        this.proxyState = new ProxyState<Country>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public String getId() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key can only be set while the object is being created
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Two write paths, chosen by i(). The first writes through the table by object key, and
        // returns without writing when d() is false. The second writes through the row directly.
        if (this.proxyState.i()) {

            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();

            // name is declared non-nullable, so null is rejected on both paths before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.getTable().I(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            this.proxyState.g().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getAlpha2Code() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(columnInfo.alpha2CodeIndex);
    }

    @Override
    public void setAlpha2Code(String value) {
        if (this.proxyState.i()) {

            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
            }

            row.getTable().I(columnInfo.alpha2CodeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
            }

            this.proxyState.g().setString(columnInfo.alpha2CodeIndex, value);
        }
    }

    @Override
    public int getPosition() {
        this.proxyState.f().h();
        // The column holds a long and is narrowed to int here. A stored 4294967297 (2^32 + 1)
        // reads back as 1.
        return (int) this.proxyState.g().getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        if (this.proxyState.i()) {

            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();

            // The int is widened to long, so every value written here reads back unchanged through
            // getPosition.
            row.getTable().G(columnInfo.positionIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();
            this.proxyState.g().setLong(columnInfo.positionIndex, value);
        }
    }

    @Override
    public String getCallingCode() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(columnInfo.callingCodeIndex);
    }

    @Override
    public void setCallingCode(String value) {
        if (this.proxyState.i()) {

            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
            }

            row.getTable().I(columnInfo.callingCodeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
            }

            this.proxyState.g().setString(columnInfo.callingCodeIndex, value);
        }
    }

    @Override
    public ProxyState<?> m6() {
        return proxyState;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // Checked before any getter runs, so an object that fails z7 prints a fixed text instead
        // of reading its row.
        if (!RealmObject.z7(this)) {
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
        // Built only from realm path, table name and object key, the same values equals compares,
        // so equal objects hash alike. A null path or table name adds 0.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().p();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 2^32 + 1 gives 1 ^ 1 in the low
        // word, so it adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain Country with the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CountryRealmProxy aCountry = (CountryRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aCountry.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Objects match only if they are at the same path, have the same L() result, the same
        // version ID, the same table name and the same object key.
        if (realm.L() != otherRealm.L()) return false;
        if (!realm.B.getVersionID().equals(otherRealm.B.getVersionID())) return false;

        String tableName = this.proxyState.g().getTable().p();
        String otherTableName = aCountry.proxyState.g().getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.g().getObjectKey() == aCountry.proxyState.g().getObjectKey();
    }

    @SuppressWarnings("all")
    public static Country copyOrUpdate(Realm realm, CountryRealmColumnInfo columnInfo, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to a realm at this path is returned as is. An object bound to a
        // realm with a different y is refused rather than copied.
        if (object instanceof RealmObjectProxy && !RealmObject.u7(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.m6().f() != null) {
                final BaseRealm otherRealm = proxy.m6().f();
                if (otherRealm.y != realm.y) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.G.get();
        // The cache maps source objects to their copies. An object reached twice in one copy
        // operation yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Y0(Country.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.getId();
            // -1 means no row has this primary key, so the call falls through to creating a new
            // object.
            long rowIndex = table.e(pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes sure a() runs even if the proxy constructor throws, so
                // the context is not left set.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Either the found row is overwritten with every field of object, or a new row is built.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdateNew(realm, columnInfo, object, update, cache, flags);
    }

    public static Country copyOrUpdateNew(Realm realm, CountryRealmColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because this method is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Table table = realm.Y0(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.idIndex, newObject.getId());
        builder.Q0(columnInfo.nameIndex, newObject.getName());
        builder.Q0(columnInfo.alpha2CodeIndex, newObject.getAlpha2Code());
        builder.w0(columnInfo.positionIndex, newObject.getPosition());
        builder.Q0(columnInfo.callingCodeIndex, newObject.getCallingCode());

        // The new proxy is cached only after the row exists, so the cache never points at an
        // unbuilt object.
        CountryRealmProxy realmObject = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    static Country update(Realm realm, CountryRealmColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Y0(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every field is written, including the unchanged primary key, so values held only by the
        // target row are replaced.
        builder.Q0(columnInfo.idIndex, newObject.getId());
        builder.Q0(columnInfo.nameIndex, newObject.getName());
        builder.Q0(columnInfo.alpha2CodeIndex, newObject.getAlpha2Code());
        builder.w0(columnInfo.positionIndex, newObject.getPosition());
        builder.Q0(columnInfo.callingCodeIndex, newObject.getCallingCode());

        builder.V0();
        return realmObject;
    }

    public static CountryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryRealmColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        // An object already stored at this path is not written again. Its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.u7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.m6().f() != null && proxy.m6().f().getPath().equals(realm.getPath())) {
                return proxy.m6().g().getObjectKey();
            }
        }
        Table table = realm.Y0(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.C().e(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        // A null primary key skips the lookup, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.K(primaryKeyValue);
        }
        // The key is cached before the fields are set. A failure while setting fields leaves the
        // cache entry in place.
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        // Null values are skipped here, unlike insertOrUpdate, which writes an explicit null.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$alpha2Code = object.getAlpha2Code();
        if (realmGet$alpha2Code != null) {
            Table.nativeSetString(nativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
        }
        // position is a primitive, so it is written on every call.
        Table.nativeSetLong(nativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        String realmGet$callingCode = object.getCallingCode();
        if (realmGet$callingCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.u7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.m6().f() != null && proxy.m6().f().getPath().equals(realm.getPath())) {
                return proxy.m6().g().getObjectKey();
            }
        }
        Table table = realm.Y0(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.C().e(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // A found row is reused. Unlike insert, no further call is made for an existing key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // null is written explicitly, so a previous value in the reused row is cleared.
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
        Table table = realm.Y0(Country.class);
        long nativePtr = table.getNativePtr();
        CountryRealmColumnInfo columnInfo = (CountryRealmColumnInfo) realm.C().e(Country.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.u7(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.m6().f() != null && proxy.m6().f().getPath().equals(realm.getPath())) {
                    // The existing key is cached for an object already stored at this path. Later
                    // duplicates of it then hit the containsKey check above.
                    cache.put(object, proxy.m6().g().getObjectKey());
                    continue;
                }
            }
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

    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copying stops past maxDepth, and a null source gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object seen earlier at the same or a shallower depth is reused as is. When it is
            // now reached at a shallower depth, the stored depth is lowered and the fields are
            // copied again. For example, an object first met at depth 2 and later at depth 1 is
            // copied again and recorded at 1.
            if (currentDepth >= cachedObject.a) {
                return (Country) cachedObject.b;
            } else {
                unmanagedObject = (Country) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).m6().f();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setAlpha2Code(realmObject.getAlpha2Code());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setCallingCode(realmObject.getCallingCode());

        return unmanagedObject;
    }

    static CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.G.get();
        // The context must be filled before the constructor runs, because o4 reads it. It is reset
        // with a() right after.
        objectContext.g(realm, row, realm.C().e(Country.class), false, Collections.<String> emptyList());
        CountryRealmProxy obj = new CountryRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below. Names and types must agree with
        // CountryRealmColumnInfo and with the getters, for example position as INTEGER read
        // through getLong.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CountryRealm", false, 5, 0);
        // Only _id passes true in this position. It is the column copyOrUpdate and insert search
        // by.
        builder.b("", "_id", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "alpha2Code", RealmFieldType.STRING, false, false, true);
        builder.b("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "callingCode", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }
}
