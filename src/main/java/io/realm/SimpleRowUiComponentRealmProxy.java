/*
 * Binds the SimpleRowItem model to rows of the "SimpleRowUiComponentRealm" table, where "path" is
 * a string primary key and "action" holds one embedded CardAction object owned by the row.
 * Instance accessors read and write the row through a ProxyState that carries the Realm, the row
 * and the column keys. Outside construction, each accessor first checks that the Realm is still
 * usable. Static helpers move data in three ways: they copy unmanaged objects in (copyOrUpdate,
 * which hands off to copy or updateExistingObject), they write rows straight through native table
 * calls (insert, insertOrUpdate), and they copy rows back out to plain objects
 * (createDetachedCopy). A proxy takes its state from the thread-local object context, so callers
 * must set that context before constructing a proxy and clear it afterwards. Proxy identity in
 * equals and hashCode comes from the Realm file path, the table name and the object key.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.SimpleRowItem;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SimpleRowUiComponentRealmProxy extends SimpleRowItem
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the six persisted fields, looked up by field name in the
     * live schema for the "SimpleRowUiComponentRealm" table, so accessors never search columns by
     * name at run time.
     */
    static final class SimpleRowUiComponentRealmColumnInfo extends ColumnInfo {
        long pathIndex;
        long titleIndex;
        long subtitleIndex;
        long actionIndex;
        long imageIndex;
        long positionIndex;

        SimpleRowUiComponentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here matches the six addColumnDetails calls below; adding a
            // field means raising both together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SimpleRowUiComponentRealm");
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Lets an existing column-info instance be refreshed in place from another one, for
         * example after the schema is reloaded. Both arguments must be this subclass, otherwise
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SimpleRowUiComponentRealmColumnInfo src = (SimpleRowUiComponentRealmColumnInfo) rawSrc;
            final SimpleRowUiComponentRealmColumnInfo dst = (SimpleRowUiComponentRealmColumnInfo) rawDst;
            dst.pathIndex = src.pathIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.actionIndex = src.actionIndex;
            dst.imageIndex = src.imageIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private SimpleRowUiComponentRealmColumnInfo columnInfo;
    private ProxyState<SimpleRowItem> proxyState;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * all callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    SimpleRowUiComponentRealmProxy() {
        // After this point isUnderConstruction is false, so the setters take their managed branch,
        // with validity checks and plain row writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context. The null check turns a second call into a no-op, so the first context
     * injected stays bound. The caller must fill the context beforehand, as newProxyInstance and
     * copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
 final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
 this.columnInfo = (SimpleRowUiComponentRealmColumnInfo) context.getColumnInfo();
 this.proxyState = new ProxyState<SimpleRowItem>(this);
 // This flag decides whether setters called during construction write anything at all. When it is
 // false they return early, so field initializers in the model cannot overwrite values that are
 // already in the row.
 proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
 proxyState.setExcludeFields$realm(context.getExcludeFields());
 proxyState.setRealm$realm(context.getRealm());
 proxyState.setRow$realm(context.getRow());
}

    @Override
    @SuppressWarnings("cast")
    public String getPath() {
        // Throws if the Realm can no longer be used from this thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    @Override
    public void setPath(String value) {
        // The primary key is set when the row is created, so nothing is done while under construction
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields can't be changed once they are set
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // The same pattern holds in every scalar setter below: during construction writes go
        // through the table by object key with the default-value flag set, and afterwards they go
        // through the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            // Title is a required column in the schema, so null is rejected in both branches
            // rather than stored.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

   // The last argument marks this as a default-value write, which sets it apart from an ordinary
   // update of the field.
   row.getTable().setString(columnInfo.titleIndex,
                row.getObjectKey(),
                value,
                true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            // Subtitle is required too, so it gets the same null rejection as title in both
            // branches.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

   row.getTable().setString(columnInfo.subtitleIndex,
                row.getObjectKey(),
                value,
                true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    @Override
    public CardAction getAction() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means no embedded action exists, so null is returned without fetching
        // anything. Otherwise the linked row is wrapped as a CardAction of this Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAction(CardAction value) {
        // The cast assumes the proxy lives in a Realm instance, as embedded objects are created
        // through Realm.createEmbeddedObject.
        Realm __realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
      }

      // A field listed as excluded in the object context is left untouched during construction.
      if (proxyState.getExcludeFields$realm().contains("action")) {
      return;
      }

      // An unmanaged value is copied into a new embedded object owned by this row
      if (value != null && !RealmObject.isManaged(value)) {
                // Creates the embedded row under this object's "action" field and copies the
                // value's fields into it. After this, value refers to the managed copy, so the
                // link code below sees a managed object.
                CardAction proxyObject = __realm.createEmbeddedObject(CardAction.class, this, "action");
                ActionItemRealmProxy.updateEmbeddedObject(__realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
      }

        Row row = proxyState.getRow$realm();

      if (value == null) {
      row.nullifyLink(columnInfo.actionIndex);
      } else {
          // The value must be a valid object managed by this Realm before its object key can be
          // linked.
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();

      // Clearing the link removes the embedded action from this row.
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
        return;
      }

      // Unmanaged values skip the check. In both cases a fresh embedded object is created below
      // and filled from value, replacing whatever action the row held before.
      if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
      }

      ActionItemRealmProxy.updateEmbeddedObject(__realm, value, __realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
    }

    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            // Image is the one optional string column, so null is stored as null instead of being
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getObjectKey(), true);
                return;
            }

   row.getTable().setString(columnInfo.imageIndex,
                row.getObjectKey(),
                value,
                true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageIndex);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. A stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

   row.getTable().setLong(columnInfo.positionIndex,
                row.getObjectKey(),
                value,
                true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
        }
    }

    /**
     * The builder is given the table name, six persisted properties and no computed ones. In each
     * property call the flags mean primary key, indexed and required. This makes "path" the
     * required primary key, makes title, subtitle and position required, and leaves image
     * optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SimpleRowUiComponentRealm", false, 6, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        // Action is stored as a link to the "ActionItemRealm" table, the table behind the
        // CardAction rows that ActionItemRealmProxy handles.
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema passed in, so the result is valid only for the Realm
     * that schema came from.
     */
    public static SimpleRowUiComponentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SimpleRowUiComponentRealmColumnInfo(schemaInfo);
    }

    /**
     * Copies an unmanaged object into the Realm, or updates the row with the same path when update
     * is true. If the object is already a live proxy, it throws when that proxy belongs to another
     * thread and returns the object unchanged when it belongs to the same Realm file. Frozen
     * objects skip these checks and are copied. The cache maps each source object to its managed
     * counterpart, so an object met twice in one copy graph is copied once.
     */
    public static SimpleRowItem copyOrUpdate(Realm realm, SimpleRowUiComponentRealmColumnInfo columnInfo, SimpleRowItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other "
                            + "threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (SimpleRowItem) cachedRealmObjectProxy;
        }

        SimpleRowUiComponentRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SimpleRowItem.class);
            // Looks up the primary key. With update true, path "a" already present goes down the
            // update path, while path "b" not present sets canUpdate to false and falls through to
            // a fresh copy.
            long rowIndex = table.findFirstString(columnInfo.pathIndex, object.getPath());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this context, so it must be set just before
                    // construction. The finally block clears it even if construction fails, so no
                    // stale row is left for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.SimpleRowUiComponentRealmProxy();
                    // The proxy is cached before its fields are updated, so references back to
                    // this object during the update resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return updateExistingObject(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the object's scalar fields in one builder call, then fills the
     * embedded action separately, because an embedded object can only be created under a parent
     * row that already exists.
     */
    public static SimpleRowItem copy(Realm realm, SimpleRowUiComponentRealmColumnInfo columnInfo, SimpleRowItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (SimpleRowItem) cachedRealmObjectProxy;
        }

        Table table = realm.getTable(SimpleRowItem.class);
        // The flags are passed through to the builder and control how it applies the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pathIndex, newObject.getPath());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addString(columnInfo.imageIndex, newObject.getImage());
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());

        // createNewObject inserts the row with its primary key and scalar values at once. The row
        // is then wrapped in a proxy bound to that row.
        SimpleRowUiComponentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy before the action is copied lets nested references to this object
        // resolve to the copy.
        cache.put(newObject, realmObjectCopy);

            CardAction actionObj = newObject.getAction();
            if (actionObj == null) {
                realmObjectCopy.setAction(null);
            } else {
                // An action already in the cache has been copied under another parent, and an
                // embedded object may have only one parent, so this case throws.
                CardAction actionCopy = (CardAction) cache.get(actionObj);
                if (actionCopy != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
                } else {
                    // Creates the embedded row inside this row's action column and returns its
                    // object key. That key is then wrapped, cached and filled from the source
                    // action.
                    long nativeEmbeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm()
                            .createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                    ActionItemRealmProxy nestedObjectProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(nativeEmbeddedObjectKey));

                    cache.put(actionObj, nestedObjectProxy);
                    ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, nestedObjectProxy, cache, flags);
                }
            }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native table calls and returns its object key,
     * without creating a proxy. A live object already in this Realm returns its existing key and
     * nothing is written. A path that already exists throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, SimpleRowItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SimpleRowItem.class);
        long tableNativePtr = table.getNativePtr();
        SimpleRowUiComponentRealmColumnInfo columnInfo = (SimpleRowUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleRowItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        java.lang.String primaryKeyValue = ((SimpleRowUiComponentRealmProxyInterface) object).getPath();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the new key before the embedded action is written, so later objects
        // that reach this one can find its row.
        cache.put(object, rowIndex);
 java.lang.String realmGet$title = ((SimpleRowUiComponentRealmProxyInterface) object).getTitle();
 // Only non-null strings are written, so a null title or subtitle leaves the column at whatever
 // value the new row was created with.
 if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
  }
 java.lang.String realmGet$subtitle = ((SimpleRowUiComponentRealmProxyInterface) object).getSubtitle();
 if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
  }

        CardAction actionObj = ((SimpleRowUiComponentRealmProxyInterface) object).getAction();
        if (actionObj != null) {
            // A cache hit means this action was already inserted under another row, which an
            // embedded object does not allow.
            Long cacheactionObj = cache.get(actionObj);
            if (cacheactionObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheactionObj.toString());
            }
            // Creates the embedded action inside the given column of the new row and fills it.
            ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
        }
 String realmGet$image = ((SimpleRowUiComponentRealmProxyInterface) object).getImage();
 if (realmGet$image != null) {
 Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
  }
 Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SimpleRowUiComponentRealmProxyInterface) object).getPosition(), false);

        return rowIndex;
    }

    /**
     * Behaves like insert, except that a row with the same path is reused instead of rejected.
     * Null fields are written as explicit nulls and a missing action clears the link, so the row
     * ends up holding exactly the object's current values.
     */
    public static long insertOrUpdate(Realm realm, SimpleRowItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SimpleRowItem.class);
        long tableNativePtr = table.getNativePtr();
        SimpleRowUiComponentRealmColumnInfo columnInfo = (SimpleRowUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleRowItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        java.lang.String primaryKeyValue = ((SimpleRowUiComponentRealmProxyInterface) object).getPath();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when the lookup finds nothing, so the remaining writes overwrite
        // the existing row's columns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
 java.lang.String realmGet$title = ((SimpleRowUiComponentRealmProxyInterface) object).getTitle();
 if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
  } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
  }
 java.lang.String realmGet$subtitle = ((SimpleRowUiComponentRealmProxyInterface) object).getSubtitle();
 if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
  } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
  }

        CardAction actionObj = ((SimpleRowUiComponentRealmProxyInterface) object).getAction();
        if (actionObj != null) {
            Long cacheactionObj = cache.get(actionObj);
            if (cacheactionObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheactionObj.toString());
            }
            ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
        } else {
            // Clearing the link when the source has no action removes any embedded action the
            // existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }
 java.lang.String realmGet$image = ((SimpleRowUiComponentRealmProxyInterface) object).getImage();
 if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
  } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
  }
 Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SimpleRowUiComponentRealmProxyInterface) object).getPosition(), false);

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table pointer and column info are fetched once and shared
     * by every object in the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SimpleRowItem.class);
        long tableNativePtr = table.getNativePtr();
        SimpleRowUiComponentRealmColumnInfo columnInfo = (SimpleRowUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleRowItem.class);
        long pkColumnKey = columnInfo.pathIndex;
        while (objects.hasNext()) {
            SimpleRowItem object = (SimpleRowItem) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from this Realm is only recorded with its existing key, and
                    // its row is left as it is.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            java.lang.String primaryKeyValue = ((SimpleRowUiComponentRealmProxyInterface) object).getPath();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // As in the single-object form, a new row is created only when the path is not
                // found, and an existing row is overwritten column by column.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.lang.String realmGet$title = ((SimpleRowUiComponentRealmProxyInterface) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            java.lang.String realmGet$subtitle = ((SimpleRowUiComponentRealmProxyInterface) object).getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }

            CardAction actionObj = ((SimpleRowUiComponentRealmProxyInterface) object).getAction();
            if (actionObj != null) {
                Long cacheactionObj = cache.get(actionObj);
                if (cacheactionObj != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheactionObj.toString());
                }
                ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, rowIndex, actionObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
            }
            String realmGet$image = ((SimpleRowUiComponentRealmProxyInterface) object).getImage();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SimpleRowUiComponentRealmProxyInterface) object).getPosition(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed row, following links up to maxDepth. Past maxDepth, or
     * for null, it returns null. With maxDepth 0 the row itself is copied at depth 0, but its
     * action at depth 1 becomes null.
     */
    public static SimpleRowItem createDetachedCopy(SimpleRowItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimpleRowItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimpleRowItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. If it
            // was first copied deeper, say at depth 2, and is now reached at depth 1, the same
            // instance is filled again with one more level of remaining depth, and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SimpleRowItem) cachedObject.object;
            }
            unmanagedObject = (SimpleRowItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        SimpleRowUiComponentRealmProxyInterface unmanagedCopy = (SimpleRowUiComponentRealmProxyInterface) unmanagedObject;
        SimpleRowUiComponentRealmProxyInterface realmSource = (SimpleRowUiComponentRealmProxyInterface) realmObject;
        unmanagedCopy.setPath(realmSource.getPath());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        // The embedded action is copied one level deeper, sharing the same cache, so the depth
        // limit and reuse rules apply to it as well.
        unmanagedCopy.setAction(ActionItemRealmProxy.createDetachedCopy(realmSource.getAction(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setImage(realmSource.getImage());
 unmanagedCopy.setPosition(realmSource.getPosition());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context for the constructor to
     * read, then clearing it. The column info comes from the Realm's schema, not from a
     * caller-supplied instance.
     */
    static SimpleRowUiComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SimpleRowItem.class), false, Collections.<String>emptyList());
        io.realm.SimpleRowUiComponentRealmProxy obj = new io.realm.SimpleRowUiComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing managed row with the fields of newObject and returns the managed
     * object. Scalar fields are collected in a builder, while the embedded action is handled
     * directly on the row, because it must be created under this existing parent.
     */
    static SimpleRowItem updateExistingObject(Realm realm,
                                              SimpleRowUiComponentRealmColumnInfo columnInfo,
                                              SimpleRowItem realmObject,
                                              SimpleRowItem newObject,
                                              Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        Table table = realm.getTable(SimpleRowItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The path is included with the other values, although it matches the existing row, because
    // its value did during the lookup.
    builder.addString(columnInfo.pathIndex, newObject.getPath());
    builder.addString(columnInfo.titleIndex, newObject.getTitle());
    builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());

        // Add "object reference" fields
        CardAction actionObj = newObject.getAction();
        if (actionObj == null) {
            // A null action is queued in the builder as a null link, so the update clears the
            // row's action.
            builder.addNull(columnInfo.actionIndex);
        } else {
            CardAction actionCopy = (CardAction) cache.get(actionObj);
            if (actionCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            } else {
                // Creates a new embedded action in the existing row's action column. The new
                // object takes the place of any previous action, and is then filled from the
                // source action.
                long nativeEmbeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm()
                        .createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
                ActionItemRealmProxy nestedObjectProxy = ActionItemRealmProxy.newProxyInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(nativeEmbeddedObjectKey));

                cache.put(actionObj, nestedObjectProxy);
                ActionItemRealmProxy.updateEmbeddedObject(realm, actionObj, nestedObjectProxy, cache, flags);
            }
        }
    builder.addString(columnInfo.imageIndex, newObject.getImage());
    builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        // Applies every value collected in the builder to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints as "Invalid object" rather than throwing from the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output for a row with path "a", title "T", subtitle "S", an action, no image and
        // position 3 is "SimpleRowUiComponentRealm =
        // proxy[{path:a},{title:T},{subtitle:S},{action:ActionItemRealm},{image:null},{position:3}]".
        // The action prints as its table name only, never its contents.
        StringBuilder stringBuilder = new StringBuilder("SimpleRowUiComponentRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("path:");
        stringBuilder.append(getPath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subtitle:");
        stringBuilder.append(getSubtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("action:");
        stringBuilder.append(getAction() != null ? "ActionItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image:");
        stringBuilder.append(getImage() != null ? getImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can reach another proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key with the usual 17/31 scheme.
        // The 64-bit key is folded by XOR-ing its high half into its low half, so key 5
        // contributes 5. Proxies that equals accepts share all three inputs, so they also share a
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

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
        // Only this exact proxy class can match. A plain SimpleRowItem or another subclass is
        // never equal to a proxy.
        if (SimpleRowUiComponentRealmProxy.class != o.getClass()) return false;

        SimpleRowUiComponentRealmProxy aSimpleRowUiComponentRealm = (SimpleRowUiComponentRealmProxy)o;

        BaseRealm otherRealm = aSimpleRowUiComponentRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Both proxies must come from the same Realm file, have the same frozen state and be at
        // the same version. Two proxies for one row read at different versions are therefore
        // unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSimpleRowUiComponentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same file, version and table, the object key decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aSimpleRowUiComponentRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Delegates to the batch insertOrUpdate, so a row whose path already exists is updated
        // instead of rejected.
        insertOrUpdate(realm, objects, cache);
    }
}
