/*
 * Maps ColorLabel objects onto rows of the "EventFormatRealm" table, which has a string primary
 * key _id, a required label and an optional color. A proxy instance is bound to one row through
 * realm$injectObjectContext, which reads the realm, row and column keys from the thread's
 * BaseRealm.objectContext; callers set that context before constructing a proxy and clear it
 * afterwards. The getters and setters then read or write that row directly. The static helpers
 * move data in three ways: copyOrUpdate, copy and update go through OsObjectBuilder; insert,
 * insertOrUpdate and insertList write through native Table calls and return row keys;
 * createDetachedCopy copies a managed object back into a plain ColorLabel. equals and hashCode
 * treat two proxies as the same object by where their row lives, not by field values.
 */
package io.realm;

import app.label.ColorLabel;
import io.realm.exceptions.RealmException;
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

public class EventFormatRealmProxy extends ColorLabel implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the column keys of the three persisted fields, resolved once from a live schema, so
     * accessors never look columns up by name.
     */
    static final class EventFormatColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long labelIndex;
        long colorIndex;

        EventFormatColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; each field uses
            // the same Java and internal name.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventFormatRealm");
            this.idIndex = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.labelIndex = this.addColumnDetails("label", "label", objectSchemaInfo);
            this.colorIndex = this.addColumnDetails("color", "color", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final EventFormatRealmProxy.EventFormatColumnInfo srcInfo = (EventFormatRealmProxy.EventFormatColumnInfo) src;
            final EventFormatRealmProxy.EventFormatColumnInfo dstInfo = (EventFormatRealmProxy.EventFormatColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.labelIndex = srcInfo.labelIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private EventFormatRealmProxy.EventFormatColumnInfo columnInfo;
    private ProxyState<ColorLabel> proxyState;

    EventFormatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EventFormatRealmProxy.EventFormatColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ColorLabel>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getId() {
        // The validity check comes before the row read, so an unusable realm is reported instead
        // of the row being touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // During construction the call is ignored, because the key was fixed when the row was
        // created. Afterwards every call throws RealmException once the realm check passes, even
        // if the value equals the current key.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction a value is written only if the context accepts default
            // values; otherwise the call is dropped and the row keeps its contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");

            }
            // The construction path writes through the table with a trailing true flag, while the
            // path for a finished object uses Row.setString.
            row.getTable().setString(columnInfo.labelIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null is rejected on both paths because the schema declares label as required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");

            }
            proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
        }
    }

    @Override
    public String getColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    @Override
    public void setColor(String value) {
        // color is nullable in the schema, so null clears the column with setNull instead of
        // throwing; otherwise it follows the same two paths as setLabel.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getObjectKey(), true);

            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.colorIndex);

            } else {
                proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named EventFormatRealm with 3 persisted and 0 computed
        // properties. The trailing flags on each property mark primary key, indexed and required:
        // _id is a required primary key, label is required, and color is the only nullable field.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventFormatRealm", false, 3, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The given schema must contain an "EventFormatRealm" class, because the constructor resolves
     * its three columns by name.
     */
    public static EventFormatRealmProxy.EventFormatColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new EventFormatRealmProxy.EventFormatColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null past maxDepth or for null input. The cache pairs each managed object with its
     * unmanaged copy and the shallowest depth at which it was reached. A revisit at the same or a
     * greater depth returns the cached copy untouched. A shallower revisit refills that same copy
     * and lowers minDepth. The input must be a RealmObjectProxy, or the cast below fails.
     */
    public static ColorLabel createDetachedCopy(ColorLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ColorLabel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ColorLabel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 1 gives 1 < 2, so
            // its fields are rewritten and minDepth becomes 1; met again at depth 3, the copy is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ColorLabel)cachedObject.object;

            }
            unmanagedObject = (ColorLabel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLabel(realmObject.getLabel());
        unmanagedObject.setColor(realmObject.getColor());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static ColorLabel copyOrUpdate(Realm realm, EventFormatRealmProxy.EventFormatColumnInfo columnInfo, ColorLabel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already imported during this operation maps to the same managed object
        // rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ColorLabel) cachedRealmObject;
        }

        ColorLabel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ColorLabel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((EventFormatRealmProxyInterface) object).getId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // -1 means no row has this key, so the object is created as new instead of updated.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set so the new proxy can take this row from it. The finally
                    // clears the context even if construction throws, so a later proxy on this
                    // thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventFormatRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object during this import resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ColorLabel copy(Realm realm, EventFormatRealmProxy.EventFormatColumnInfo columnInfo, ColorLabel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates one new row with all three columns set together through OsObjectBuilder, wraps
        // it in a proxy and caches that proxy against the source object, so repeated references
        // within one import share it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ColorLabel) cachedRealmObject;
        }
        ColorLabel realmObject = newObject;
        Table table = realm.getTable(ColorLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The casts require ColorLabel instances to implement EventFormatRealmProxyInterface.
        builder.addString(columnInfo.idIndex, ((EventFormatRealmProxyInterface) realmObject).getId());
        builder.addString(columnInfo.labelIndex, ((EventFormatRealmProxyInterface) realmObject).getLabel());
        builder.addString(columnInfo.colorIndex, ((EventFormatRealmProxyInterface) realmObject).getColor());

        EventFormatRealmProxy realmCopy = newProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    public static long insert(Realm realm, ColorLabel object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not rewritten; only its row
        // key is returned. Otherwise the key must be new: a matching row throws through
        // throwDuplicatePrimaryKeyException. Null label and color values are skipped, so those
        // columns keep whatever the new row was created with.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ColorLabel.class);
        long nativePtr = table.getNativePtr();
        EventFormatRealmProxy.EventFormatColumnInfo columnInfo = (EventFormatRealmProxy.EventFormatColumnInfo) realm.getSchema().getColumnInfo(ColorLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = ((EventFormatRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        // A null id skips the lookup, leaving rowIndex at -1, so a row is created with a null key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row key is cached per object so the same object is recognised when it appears again
        // in the operation.
        cache.put(object, rowIndex);

        // Add all non-"null" primitive fields

        String realmGet$label = ((EventFormatRealmProxyInterface) object).getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(nativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }

        String realmGet$color = ((EventFormatRealmProxyInterface) object).getColor();
        if (realmGet$color != null) {
            Table.nativeSetString(nativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, ColorLabel object, Map<RealmModel,Long> cache) {
        // Follows the same steps as insert, but an existing row with the same key is reused and
        // overwritten instead of raising an error, and null fields are written as explicit nulls
        // rather than skipped.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ColorLabel.class);
        long nativePtr = table.getNativePtr();
        EventFormatRealmProxy.EventFormatColumnInfo columnInfo = (EventFormatRealmProxy.EventFormatColumnInfo) realm.getSchema().getColumnInfo(ColorLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = ((EventFormatRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);

        String realmGet$label = ((EventFormatRealmProxyInterface) object).getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(nativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            // Null is written explicitly so that updating an existing row clears its old value.
            Table.nativeSetNull(nativePtr, columnInfo.labelIndex, rowIndex, false);
        }

        String realmGet$color = ((EventFormatRealmProxyInterface) object).getColor();
        if (realmGet$color != null) {
            Table.nativeSetString(nativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel,Long> cache) {
        // Applies insertOrUpdate's rules to each object the iterator yields. The table pointer and
        // column keys are resolved only once, before the loop.
        Table table = realm.getTable(ColorLabel.class);
        long nativePtr = table.getNativePtr();
        EventFormatRealmProxy.EventFormatColumnInfo columnInfo = (EventFormatRealmProxy.EventFormatColumnInfo) realm.getSchema().getColumnInfo(ColorLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objectList.hasNext()) {
            ColorLabel object = (ColorLabel) objectList.next();
            // An object already in the cache, including a duplicate entry in this list, is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this realm only records its existing key; no columns
            // are rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String value = ((EventFormatRealmProxyInterface) object).getId();
            long rowIndex = -1L;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);

            String realmGet$label = ((EventFormatRealmProxyInterface) object).getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(nativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.labelIndex, rowIndex, false);
            }

            String realmGet$color = ((EventFormatRealmProxyInterface) object).getColor();
            if (realmGet$color != null) {
                Table.nativeSetString(nativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.colorIndex, rowIndex, false);
            }
        }
    }

    // Wraps an existing row in a new proxy using the thread's object context.
    static EventFormatRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the realm's own schema rather than from a caller argument; the
        // context is cleared once the proxy has bound itself to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ColorLabel.class), false, Collections.<String> emptyList());
        EventFormatRealmProxy proxy = new EventFormatRealmProxy();
        objectContext.clear();
        return proxy;
    }

    static ColorLabel update(Realm realm, EventFormatRealmProxy.EventFormatColumnInfo columnInfo, ColorLabel realmObject, ColorLabel newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites all three columns of the row whose key matches newObject's id, which is the
        // row copyOrUpdate found, through updateExistingTopLevelObject. It returns the proxy
        // passed in, which already points at that row, so no new object is built.
        Table table = realm.getTable(ColorLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, ((EventFormatRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.labelIndex, ((EventFormatRealmProxyInterface) newObject).getLabel());
        builder.addString(columnInfo.colorIndex, ((EventFormatRealmProxyInterface) newObject).getColor());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text without reading its row. A valid one renders as, for
        // example, EventFormatRealm = proxy[{_id:a},{label:b},{color:null}], with a null color
        // printed as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventFormatRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getColor() != null ? getColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key in the 17/31 scheme. Because equal
        // proxies share all three, this stays consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded by XOR of its upper and lower halves; a key of 5 has zero upper
        // bits and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (EventFormatRealmProxy.class != o.getClass()) return false;
        EventFormatRealmProxy otherCast = (EventFormatRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherCast.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null) { if (otherPath != null) return false; }
        else if (!path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions, such as a frozen snapshot and a
        // newer one, are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherCast.proxyState.getRow$realm().getTable().getName();
        if (tableName == null) { if (otherTableName != null) return false; }
        else if (!tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherCast.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
