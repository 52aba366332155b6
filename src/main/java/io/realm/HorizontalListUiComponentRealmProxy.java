/*
 * Backs a managed GradientBannerItem with a native row. realm$injectObjectContext binds the realm,
 * row and column keys from the thread's object context, and each getter or setter then reads or
 * writes one column after checking the realm. The static methods move unmanaged objects in, keyed
 * by the string primary key path, either through OsObjectBuilder (copy, copyOrUpdate,
 * updateExisting) or through direct native table writes (insert, insertOrUpdate,
 * insertOrUpdateList); createDetachedCopy moves data back out. Because action is an embedded
 * object, each write path creates a fresh child row and rejects a CardAction that the cache shows
 * was already copied under another parent. Proxies are constructed between an objectContext set
 * and clear, as newInstance and copyOrUpdate do.
 */
package io.realm;

import app.feed.CardAction;
import app.feed.GradientBannerItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HorizontalListUiComponentRealmProxy extends GradientBannerItem
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the seven persisted fields, resolved by name against the object
   * schema registered as "HorizontalListUiComponentRealm". Every accessor and static writer
   * indexes the row through these keys.
   */
  static final class HorizontalListUiComponentRealmColumnInfo extends ColumnInfo {
    long pathIndex;
    long titleIndex;
    long subtitleIndex;
    long actionTitleIndex;
    long gradientBackgroundIndex;
    long actionIndex;
    long positionIndex;

    HorizontalListUiComponentRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 7 matches the seven addColumnDetails calls below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HorizontalListUiComponentRealm");
      this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.actionTitleIndex = addColumnDetails("actionTitle", "actionTitle", objectSchemaInfo);
      this.gradientBackgroundIndex = addColumnDetails("gradientBackground", "gradientBackground", objectSchemaInfo);
      this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HorizontalListUiComponentRealmColumnInfo src = (HorizontalListUiComponentRealmColumnInfo) rawSrc;
      final HorizontalListUiComponentRealmColumnInfo dst = (HorizontalListUiComponentRealmColumnInfo) rawDst;
      dst.pathIndex = src.pathIndex;
      dst.titleIndex = src.titleIndex;
      dst.subtitleIndex = src.subtitleIndex;
      dst.actionTitleIndex = src.actionTitleIndex;
      dst.gradientBackgroundIndex = src.gradientBackgroundIndex;
      dst.actionIndex = src.actionIndex;
      dst.positionIndex = src.positionIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private HorizontalListUiComponentRealmColumnInfo columnInfo;
  private ProxyState<GradientBannerItem> proxyState;

  HorizontalListUiComponentRealmProxy() {
    // Ends the under-construction phase. Setters reached before this point take their
    // isUnderConstruction branch, which writes defaults or nothing.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Guards against rebinding: once a proxyState exists, a second call keeps the first realm and
    // row.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context that newInstance and copyOrUpdate fill just before constructing
    // a proxy. Without it, the realm, row and column info would be missing.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (HorizontalListUiComponentRealmColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<GradientBannerItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$path() {
    // checkIfValid runs first, so a read on a closed or wrong-thread realm fails before the row is
    // touched.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pathIndex);
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String object$value) {
    // During construction, writes count as default values. They are dropped entirely when defaults
    // are not accepted; otherwise they go through the table, with the final true argument marking
    // them as defaults.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (object$value == null) {
        row.getTable().setNull(columnInfo.titleIndex,
            row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex,
            row.getObjectKey(), object$value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null clears the column, since title is declared nullable in the expected schema.
    if (object$value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleIndex, object$value);
    }
  }

  @Override
  public String realmGet$subtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
  }

  @Override
  public void realmSet$subtitle(String object$value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Follows the same default-write pattern as title, and a null value is stored as a column
      // null.
      if (object$value == null) {
        row.getTable().setNull(columnInfo.subtitleIndex,
            row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subtitleIndex,
            row.getObjectKey(), object$value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (object$value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subtitleIndex, object$value);
    }
  }

  @Override
  public String realmGet$actionTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.actionTitleIndex);
  }

  @Override
  public void realmSet$actionTitle(String object$value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (object$value == null) {
        row.getTable().setNull(columnInfo.actionTitleIndex,
            row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.actionTitleIndex,
            row.getObjectKey(), object$value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (object$value == null) {
      proxyState.getRow$realm().setNull(columnInfo.actionTitleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.actionTitleIndex, object$value);
    }
  }

  @Override
  public boolean realmGet$gradientBackground() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.gradientBackgroundIndex);
  }

  @Override
  public void realmSet$gradientBackground(boolean object$value) {
    // A primitive boolean has no null case, so both branches write the value directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.gradientBackgroundIndex, row.getObjectKey(), object$value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.gradientBackgroundIndex, object$value);
    }
  }

  @Override
  public CardAction realmGet$action() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link maps to a null CardAction. Otherwise the linked row is wrapped with default
    // values off and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CardAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$action(CardAction object$value) {
    // The cast assumes the owning realm is a Realm, because createEmbeddedObject is called on it
    // below.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the excluded set is left untouched during construction.
      if (proxyState.getExcludeFields$realm().contains("action")) {
        return;
      }
      if (object$value != null && !RealmObject.isManaged(object$value)) {
        // Unmanaged values are copied into a new embedded object owned by this row
        CardAction proxyObject = realm.createEmbeddedObject(CardAction.class, this, "action");
        ActionItemRealmProxy.updateExisting(realm, object$value,
            proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        object$value = proxyObject;
      }
      // From here, object$value is null, the new embedded proxy, or an already managed CardAction.
      // A managed CardAction is vetted by checkValidObject before its key is linked.
      Row row = proxyState.getRow$realm();
      if (object$value == null) {
        row.nullifyLink(columnInfo.actionIndex);
      } else {
        proxyState.checkValidObject((RealmModel) object$value);
        row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(),
            ((RealmObjectProxy) object$value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // Outside construction, a null value just clears the link.
      if (object$value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
      } else {
        // Only managed values are checked against this realm. Managed or not, the value is then
        // copied field by field into a newly created embedded object instead of being linked
        // directly.
        if (RealmObject.isManaged(object$value)) {
          proxyState.checkValidObject((RealmModel) object$value);
        }
        ActionItemRealmProxy.updateExisting(realm, object$value,
            realm.createEmbeddedObject(CardAction.class, this, "action"), new HashMap<RealmModel, RealmObjectProxy>(),
            Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  public int realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    // The value is stored as a long, and the cast keeps only the low 32 bits. A value written
    // outside the int range therefore reads back changed.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  @Override
  public void realmSet$position(int object$value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), object$value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, object$value);
    }
  }

  @Override
  public void realmSet$path(String path) {
    // The primary key can only be set while the object is being built. Afterwards any call throws,
    // even one with the same value.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
  }

  public static HorizontalListUiComponentRealmColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new HorizontalListUiComponentRealmColumnInfo(schemaInfo);
  }

  /**
   * Overwrites the row behind realmObject with newObject's values. Scalars are staged in the
   * builder and applied by updateExistingTopLevelObject. The action, by contrast, is handled at
   * once: a new embedded row is created under realmObject and actionObj is copied into it. Returns
   * realmObject itself, not a new proxy.
   */
  static GradientBannerItem updateExisting(Realm realm,
      HorizontalListUiComponentRealmColumnInfo columnInfo, GradientBannerItem realmObject,
      GradientBannerItem newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(GradientBannerItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.pathIndex, newObject.realmGet$path());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
    builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
    builder.addString(columnInfo.actionTitleIndex, newObject.realmGet$actionTitle());
    builder.addBoolean(columnInfo.gradientBackgroundIndex, newObject.realmGet$gradientBackground());
    CardAction actionObj = newObject.realmGet$action();
    if (actionObj == null) {
      builder.addNull(columnInfo.actionIndex);
    } else {
      // A cached CardAction means another parent already received it. Embedded objects allow only
      // one parent, so this raises IllegalArgumentException.
      CardAction cacheaction = (CardAction) cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
      }
      long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
      ActionItemRealmProxy cactionActionItemRealm = ActionItemRealmProxy.newInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(objKey));
      // The cache entry is added before the nested copy, so a later parent that reaches the same
      // CardAction hits the check above.
      cache.put(actionObj, cactionActionItemRealm);
      ActionItemRealmProxy.updateExisting(realm, actionObj, cactionActionItemRealm, cache, flags);
    }
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares seven persisted properties and no computed ones, matching the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HorizontalListUiComponentRealm", false, 7, 0);
    // path is the primary key and required. title, subtitle and actionTitle accept null, while the
    // boolean and int fields are required because primitives cannot hold null.
    builder.addPersistedProperty("", "path", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "actionTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "gradientBackground", RealmFieldType.BOOLEAN, false, false, true);
    // action links to the "ActionItemRealm" class.
    builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Builds an unmanaged copy of realmObject, following the action link one level deeper per step.
   * It returns null beyond maxDepth or for a null input. The cache maps each managed object to its
   * copy and the shallowest depth it was reached at, so shared objects are copied once.
   */
  public static GradientBannerItem createDetachedCopy(GradientBannerItem realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GradientBannerItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GradientBannerItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (GradientBannerItem) cachedObject.object;
      } else {
        // For example, a copy first made at depth 3 and met again at depth 3 or deeper is returned
        // as is. Met at depth 1, it is refilled below with minDepth set to 1, so its action may
        // now reach depth 2.
        unmanagedObject = (GradientBannerItem) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    GradientBannerItem realmSource = realmObject;
    GradientBannerItem unmanagedCopy = unmanagedObject;

    unmanagedCopy.realmSet$path(realmSource.realmGet$path());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
    unmanagedCopy.realmSet$actionTitle(realmSource.realmGet$actionTitle());
    unmanagedCopy.realmSet$gradientBackground(realmSource.realmGet$gradientBackground());

    // Deep copy of action
    unmanagedCopy.realmSet$action(ActionItemRealmProxy.createDetachedCopy(realmSource.realmGet$action(), (currentDepth + 1), maxDepth, cache));

    unmanagedCopy.realmSet$position(realmSource.realmGet$position());

    return unmanagedObject;
  }

  /**
   * Returns object itself when it is already managed by a realm at the same path, and throws if
   * that realm belongs to another thread. Otherwise, with update true, a row with the same path is
   * reused and overwritten by updateExisting. If no such row exists, or update is false, copy
   * creates a new row. Frozen objects skip the first check and go through the cache and the copy
   * or update path.
   */
  public static GradientBannerItem copyOrUpdate(Realm realm,
      HorizontalListUiComponentRealmColumnInfo columnInfo, GradientBannerItem object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
      return (GradientBannerItem) cachedRealmObject;
    }

    // An existing row with the same primary key is updated instead of copied
    HorizontalListUiComponentRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(GradientBannerItem.class);
      long objKey = table.findFirstString(columnInfo.pathIndex, object.realmGet$path());
      // findFirstString returns -1 when no row holds this path, which falls back to copy.
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy constructor reads the context set here. The finally clears it even if
          // construction throws, so the next proxy on this thread does not pick up this row.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new HorizontalListUiComponentRealmProxy();
          // Caching before updateExisting lets nested references to the same source object resolve
          // to this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return canUpdate ? updateExisting(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  @SuppressWarnings("cast")
  public static GradientBannerItem copy(Realm realm,
      HorizontalListUiComponentRealmColumnInfo columnInfo, GradientBannerItem newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this pass returns its existing copy instead of creating a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GradientBannerItem) cachedRealmObject;
    }

    Table table = realm.getTable(GradientBannerItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.pathIndex, newObject.realmGet$path());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
    builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
    builder.addString(columnInfo.actionTitleIndex, newObject.realmGet$actionTitle());
    builder.addBoolean(columnInfo.gradientBackgroundIndex, newObject.realmGet$gradientBackground());
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());

    // Scalars go into the new row in one builder call. The action is attached afterwards, because
    // its embedded row needs the parent row to exist.
    HorizontalListUiComponentRealmProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
    // Cached before the action is handled, so references that lead back to newObject reuse this
    // copy.
    cache.put(newObject, realmObjectCopy);

    CardAction actionObj = newObject.realmGet$action();
    if (actionObj == null) {
      // With no action, the link is explicitly nullified through the managed setter.
      realmObjectCopy.realmSet$action(null);
    } else {
      CardAction cacheaction = (CardAction) cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
      }
      // createEmbeddedObject on the parent's row returns the key of the new child row. newInstance
      // wraps that row so updateExisting can fill it from actionObj.
      long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.actionIndex, RealmFieldType.OBJECT);
      ActionItemRealmProxy cactionActionItemRealm = ActionItemRealmProxy.newInstance(realm, realm.getTable(CardAction.class).getUncheckedRow(objKey));
      cache.put(actionObj, cactionActionItemRealm);
      ActionItemRealmProxy.updateExisting(realm, actionObj, cactionActionItemRealm, cache, flags);
    }

    return realmObjectCopy;
  }

  /**
   * Writes object straight into the native table and returns its object key, without building a
   * proxy. An object already managed at the same realm path just returns its existing key.
   * Otherwise a row is created with path as its primary key, and an existing row with that key is
   * passed to throwDuplicatePrimaryKeyException instead of being overwritten.
   */
  public static long insert(Realm realm, GradientBannerItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(GradientBannerItem.class);
    long tableNativePtr = table.getNativePtr();
    HorizontalListUiComponentRealmColumnInfo columnInfo = (HorizontalListUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(GradientBannerItem.class);
    long objKey = -1L;
    long pathIndex = columnInfo.pathIndex;
    String primaryKeyValue = object.realmGet$path();
    // A null path skips the lookup, so objKey stays -1 and a new row is created with a null
    // primary key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the action is inserted, so the duplicate-parent check below can see
    // this object.
    cache.put(object, objKey);
    String realmGet$title = object.realmGet$title();
    // Null strings are skipped because the row was just created, so those columns keep the value
    // the new row started with.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
    }
    String realmGet$actionTitle = object.realmGet$actionTitle();
    if (realmGet$actionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, objKey, realmGet$actionTitle, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.gradientBackgroundIndex, objKey, object.realmGet$gradientBackground(), false);

    CardAction actionObj = object.realmGet$action();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
      }
      // The action is written as an embedded object under this row's action column.
      ActionItemRealmProxy.insert(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
    return objKey;
  }

  /**
   * Works like insert, except that an existing row with the same path is overwritten instead of
   * reported. Every column is therefore written, including nulls.
   */
  public static long insertOrUpdate(Realm realm, GradientBannerItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(GradientBannerItem.class);
    long tableNativePtr = table.getNativePtr();
    HorizontalListUiComponentRealmColumnInfo columnInfo = (HorizontalListUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(GradientBannerItem.class);
    long objKey = -1L;
    long pathIndex = columnInfo.pathIndex;
    String primaryKeyValue = object.realmGet$path();
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    } else {
      // An explicit null is needed here, because the row may be an existing one that still holds
      // an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
    }
    String realmGet$actionTitle = object.realmGet$actionTitle();
    if (realmGet$actionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, objKey, realmGet$actionTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.actionTitleIndex, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.gradientBackgroundIndex, objKey, object.realmGet$gradientBackground(), false);

    CardAction actionObj = object.realmGet$action();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
      }
      ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
    } else {
      // For the same reason, a reused row may still link to an earlier action, so the link is
      // cleared.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
    return objKey;
  }

  /**
   * Applies the per-object logic of insertOrUpdate to each element, resolving the table and column
   * keys once for the whole batch.
   */
  public static void insertOrUpdateList(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(GradientBannerItem.class);
    long tableNativePtr = table.getNativePtr();
    HorizontalListUiComponentRealmColumnInfo columnInfo = (HorizontalListUiComponentRealmColumnInfo) realm.getSchema().getColumnInfo(GradientBannerItem.class);
    long pathIndex = columnInfo.pathIndex;
    GradientBannerItem object;
    while (objects.hasNext()) {
      object = (GradientBannerItem) objects.next();
      // An object already in the cache, from this batch or from the caller's earlier work, is
      // skipped. Duplicates in the iterator are therefore written once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Managed objects in the same realm only record their existing key.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long objKey = -1L;
      String primaryKeyValue = object.realmGet$path();
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
      }
      String realmGet$subtitle = object.realmGet$subtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
      }
      String realmGet$actionTitle = object.realmGet$actionTitle();
      if (realmGet$actionTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.actionTitleIndex, objKey, realmGet$actionTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.actionTitleIndex, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.gradientBackgroundIndex, objKey, object.realmGet$gradientBackground(), false);

      CardAction actionObj = object.realmGet$action();
      if (actionObj != null) {
        Long cacheaction = cache.get(actionObj);
        if (cacheaction != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaction.toString());
        }
        ActionItemRealmProxy.insertOrUpdate(realm, table, columnInfo.actionIndex, objKey, actionObj, cache);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, objKey);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
    }
  }

  /**
   * Wraps an existing row in a proxy. The context set here is what realm$injectObjectContext reads
   * during construction, and it is cleared right after so it does not reach the next proxy built
   * on this thread.
   */
  static HorizontalListUiComponentRealmProxy newInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(GradientBannerItem.class), false, Collections.<String> emptyList());
    HorizontalListUiComponentRealmProxy obj = new HorizontalListUiComponentRealmProxy();
    context.clear();
    return obj;
  }

  /**
   * Two proxies are equal only when they share realm path, frozen state, realm version, table
   * class name and object key. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || HorizontalListUiComponentRealmProxy.class != o.getClass()) return false;

    HorizontalListUiComponentRealmProxy aHorizontalListUiComponentRealm = (HorizontalListUiComponentRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aHorizontalListUiComponentRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two snapshots of the same realm taken at different versions compare unequal, even for the
    // same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getClassName();
    String otherTableName = aHorizontalListUiComponentRealm.proxyState.getRow$realm().getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aHorizontalListUiComponentRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key, the identity that equals also checks apart
    // from frozen state and version. Proxies that are equal therefore hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getClassName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For objKey 0x100000002, the high word 1 XORed with the
    // low word 2 gives 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns fixed text instead of reading columns from a deleted row or a closed realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HorizontalListUiComponentRealm = proxy[");
    stringBuilder.append("{path:");
    stringBuilder.append(realmGet$path());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{actionTitle:");
    stringBuilder.append(realmGet$actionTitle() != null ? realmGet$actionTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gradientBackground:");
    stringBuilder.append(realmGet$gradientBackground());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{action:");
    // Prints only whether an action is present, not its fields.
    stringBuilder.append(realmGet$action() != null ? "ActionItemRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because this delegates to insertOrUpdateList, rows whose path already exists are
        // overwritten here, instead of raising the duplicate-key error that insert raises.
        insertOrUpdateList(realm, objects, cache);
    }
}
