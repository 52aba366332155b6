package io.realm;

import feed.ActionItemRealm;
import feed.ChatRowUiComponentRealm;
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

/**
 * Proxy for a stored ChatRowUiComponentRealm row. The accessors are not paired with columns by
 * name: getTitle/setTitle use attendanceId, getSummary/setSummary use title, getSlug and setRegion
 * use image, setSlug and getRegion use subtitle, getOwner uses path, getCount/setCount use
 * position, and getParent/setParent use action.
 */
public class d6_2 extends ChatRowUiComponentRealm
    implements RealmObjectProxy {

    /**
     * Column keys for the seven ChatRowUiComponentRealm properties, looked up by name in the
     * schema.
     */
    static final class a_2 extends ColumnInfo {
        long path;
        long title;
        long subtitle;
        long action;
        long image;
        long attendanceId;
        long position;

        a_2(OsSchemaInfo schemaInfo) {
            // The count of 7 matches the seven columns looked up below and the seven properties in
            // the expected schema.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatRowUiComponentRealm");
            this.path = this.a("path", "path", objectSchemaInfo);
            this.title = this.a("title", "title", objectSchemaInfo);
            this.subtitle = this.a("subtitle", "subtitle", objectSchemaInfo);
            this.action = this.a("action", "action", objectSchemaInfo);
            this.image = this.a("image", "image", objectSchemaInfo);
            this.attendanceId = this.a("attendanceId", "attendanceId", objectSchemaInfo);
            this.position = this.a("position", "position", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.path = srcInfo.path;
            dstInfo.title = srcInfo.title;
            dstInfo.subtitle = srcInfo.subtitle;
            dstInfo.action = srcInfo.action;
            dstInfo.image = srcInfo.image;
            dstInfo.attendanceId = srcInfo.attendanceId;
            dstInfo.position = srcInfo.position;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<ChatRowUiComponentRealm> proxyState;

    d6_2() {
        // proxyState must already be set by o4 before this runs. Otherwise this call throws
        // NullPointerException.
        this.proxyState.n();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public void o4() {
        // Fills columnInfo and proxyState only once, from the row context stored for this thread
        // in BaseRealm.G.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.G.get();
            this.columnInfo = (a_2)context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.p(context.e());
            this.proxyState.q(context.f());
            this.proxyState.m(context.b());
            this.proxyState.o(context.d());
        }
    }

    @Override
    public ProxyState<?> m6() {
        return this.proxyState;
    }

    @Override
    public String getTitle() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(this.columnInfo.attendanceId);
    }

    @Override
    public void setTitle(String value) {
        // In the i() branch, a false d() makes the call return without writing. The write then
        // goes through the table with the final flag set to true.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            // attendanceId is a required column, so null is rejected before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }

            row.getTable().I(this.columnInfo.attendanceId, row.getObjectKey(), value, true);
        } else {
            // Outside the i() branch, h() is called before the row is read or written.
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }

            this.proxyState.g().setString(this.columnInfo.attendanceId, value);
        }

    }

    @Override
    public String getSummary() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(this.columnInfo.title);
    }

    @Override
    public void setSummary(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            row.getTable().I(this.columnInfo.title, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            this.proxyState.g().setString(this.columnInfo.title, value);
        }

    }

    @Override
    public String getRegion() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(this.columnInfo.subtitle);
    }

    @Override
    public void setRegion(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            // image is the only optional string column, so null clears it instead of throwing.
            if (value == null) {
                row.getTable().H(this.columnInfo.image, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.image, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.image);
            } else {
                this.proxyState.g().setString(this.columnInfo.image, value);
            }

        }
    }

    @Override
    public ActionItemRealm getParent() {
        this.proxyState.f().h();
        // A null link gives null. Otherwise the linked ActionItemRealm is looked up through this
        // proxy's realm by the stored object key.
        return (ActionItemRealm)(this.proxyState.g().isNullLink(this.columnInfo.action) ? null : this.proxyState.f().q(ActionItemRealm.class, this.proxyState.g().getLink(this.columnInfo.action), false, Collections.emptyList()));
    }

    @Override
    public void setParent(ActionItemRealm value) {
        Realm realm = (Realm)this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            // A field named in the e() list is left alone, so in that case the assignment to
            // action is skipped without error.
            if (this.proxyState.e().contains("action")) {
                return;
            }

            // an unmanaged value is first copied into a new embedded object
            if (value != null && !RealmObject.x7(value)) {
                ActionItemRealm copy = (ActionItemRealm)realm.E0(ActionItemRealm.class, this, "action");
                x5_2.updateEmbeddedObject(realm, value, copy, new HashMap<>(), Collections.EMPTY_SET);
                value = copy;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.action);
            } else {
                this.proxyState.c(value);
                RealmObjectProxy proxy = (RealmObjectProxy)value;
                row.getTable().F(this.columnInfo.action, row.getObjectKey(), proxy.m6().g().getObjectKey(), true);
            }

        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.action);
            } else {
                // This check applies only to managed values. Every non-null value then gets a new
                // embedded child, and its fields are copied into that child rather than linking
                // the value itself.
                if (RealmObject.x7(value)) {
                    this.proxyState.c(value);
                }

                ActionItemRealm proxy1 = (ActionItemRealm)realm.E0(ActionItemRealm.class, this, "action");
                x5_2.updateEmbeddedObject(realm, value, proxy1, new HashMap<>(), Collections.EMPTY_SET);
            }

        }
    }

    @Override
    public String getSlug() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(this.columnInfo.image);
    }

    @Override
    public void setSlug(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

            row.getTable().I(this.columnInfo.subtitle, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }

            this.proxyState.g().setString(this.columnInfo.subtitle, value);
        }

    }

    @Override
    public String getOwner() {
        this.proxyState.f().h();
        return this.proxyState.g().getString(this.columnInfo.path);
    }

    @Override
    public void setOwner(String value) {
        // path is the primary key and cannot change once the row exists. In the i() branch the
        // call does nothing, and otherwise it throws.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
        }
    }

    @Override
    public int getCount() {
        this.proxyState.f().h();
        // position is stored as a long. Values outside the int range are truncated by this cast.
        return (int)this.proxyState.g().getLong(this.columnInfo.position);
    }

    @Override
    public void setCount(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            row.getTable().G(this.columnInfo.position, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().h();
            this.proxyState.g().setLong(this.columnInfo.position, value);
        }

    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and no computed ones. path is the primary key, and every
        // property except image and the action link is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatRowUiComponentRealm", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "path", stringType, true, false, true);
        builder.b("", "title", stringType, false, false, true);
        builder.b("", "subtitle", stringType, false, false, true);
        builder.a("", "action", RealmFieldType.OBJECT, "ActionItemRealm");
        builder.b("", "image", stringType, false, false, false);
        builder.b("", "attendanceId", stringType, false, false, true);
        builder.b("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. Example: with maxDepth 1, the row is copied
     * at depth 0 and its action child at depth 1, and anything below the child becomes null.
     */
    public static ChatRowUiComponentRealm createDetachedCopy(ChatRowUiComponentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ChatRowUiComponentRealm unmanagedCopy;
            if (cachedObject == null) {
                unmanagedCopy = new ChatRowUiComponentRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else {
                // The cache stores the depth each copy was made at. A copy made at the same or a
                // shallower depth already holds at least as much of the graph and is reused. When
                // the same row is reached at a shallower depth, its copy is refilled so deeper
                // links get copied too.
                if (currentDepth >= cachedObject.a) {
                    return (ChatRowUiComponentRealm)cachedObject.b;
                }

                unmanagedCopy = (ChatRowUiComponentRealm)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy) realmObject).m6().f();
            // Each setter is paired with the getter that uses the same column, so the copy matches
            // column by column. For example, setSlug and getRegion both use subtitle, and
            // setRegion and getSlug both use image.
            unmanagedCopy.setOwner(realmObject.getOwner());
            unmanagedCopy.setSummary(realmObject.getSummary());
            unmanagedCopy.setSlug(realmObject.getRegion());
            unmanagedCopy.setParent(x5_2.createDetachedCopy(realmObject.getParent(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.setRegion(realmObject.getSlug());
            unmanagedCopy.setTitle(realmObject.getTitle());
            unmanagedCopy.setCount(realmObject.getCount());
            return unmanagedCopy;
        } else {
            return null;
        }
    }

    static ChatRowUiComponentRealm update(Realm realm, a_2 columnInfo, ChatRowUiComponentRealm realmObject, ChatRowUiComponentRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.Y0(ChatRowUiComponentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column is overwritten from newObject, including the primary key value read from
        // it.
        builder.Q0(columnInfo.path, newObject.getOwner());
        builder.Q0(columnInfo.title, newObject.getSummary());
        builder.Q0(columnInfo.subtitle, newObject.getRegion());
        ActionItemRealm parentObj = newObject.getParent();
        if (parentObj == null) {
            builder.J0(columnInfo.action);
        } else {
            // An embedded object can have only one parent. If the child is already in the cache,
            // another parent has claimed it during this call, so the copy is refused.
            ActionItemRealm cacheparent = (ActionItemRealm)cache.get(parentObj);
            if (cacheparent != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
            }

            // The embedded child is created under the existing row and filled from parentObj. It
            // is cached before it is filled so that later references to parentObj are seen as a
            // second parent.
            long objKey = ((RealmObjectProxy)realmObject).m6().g().createEmbeddedObject(columnInfo.action, RealmFieldType.OBJECT);
            Row underlyingRow = realm.Y0(ActionItemRealm.class).s(objKey);
            x5_2 managedCopy = x5_2.createFromRow(realm, underlyingRow);
            cache.put(parentObj, managedCopy);
            x5_2.updateEmbeddedObject(realm, parentObj, managedCopy, cache, flags);
        }

        builder.Q0(columnInfo.image, newObject.getSlug());
        builder.Q0(columnInfo.attendanceId, newObject.getTitle());
        builder.w0(columnInfo.position, newObject.getCount());
        builder.V0();
        return realmObject;
    }

    public static ChatRowUiComponentRealm copyOrUpdate(Realm realm, a_2 columnInfo, ChatRowUiComponentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object already stored in a realm with the same path is returned unchanged. One
        // whose realm has a different y is rejected, as the message says.
        if (object instanceof RealmObjectProxy && !RealmObject.u7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.m6().f() != null) {
                BaseRealm otherRealm = objectProxy.m6().f();
                if (otherRealm.y != realm.y) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.G.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRowUiComponentRealm)cachedRealmObject;
        } else {
            d6_2 realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.Y0(ChatRowUiComponentRealm.class);
                long pkColumnKey = columnInfo.path;
                String value = object.getOwner();
                // Looks up an existing row by primary key. -1 means none was found, and then the
                // object is copied as a new row even when update is true.
                long rowIndex = table.e(pkColumnKey, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The row context must be set on this thread before the proxy is
                        // constructed so that o4 can pick it up. The finally block clears it even
                        // if construction fails, so no later proxy on this thread reads a stale
                        // row.
                        objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new d6_2();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Goes through update only when a row with the same primary key was found.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    static d6_2 createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // Same thread-local context pattern as in copyOrUpdate. The context is set before
        // construction and cleared right after.
        context.g(realm, row, realm.C().e(ChatRowUiComponentRealm.class), false, Collections.emptyList());
        d6_2 obj = new d6_2();
        context.a();
        return obj;
    }

    public static ChatRowUiComponentRealm copy(Realm realm, a_2 columnInfo, ChatRowUiComponentRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRowUiComponentRealm)cachedRealmObject;
        } else {
            Table table = realm.Y0(ChatRowUiComponentRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.Q0(columnInfo.path, newObject.getOwner());
            builder.Q0(columnInfo.title, newObject.getSummary());
            builder.Q0(columnInfo.subtitle, newObject.getRegion());
            builder.Q0(columnInfo.image, newObject.getSlug());
            builder.Q0(columnInfo.attendanceId, newObject.getTitle());
            builder.w0(columnInfo.position, newObject.getCount());
            // The row is created with the scalar columns first. The embedded action child is added
            // afterwards because it needs the new row's object key to attach to.
            d6_2 realmObject = createFromRow(realm, builder.S0());
            cache.put(newObject, realmObject);
            ActionItemRealm parentObj = newObject.getParent();
            if (parentObj == null) {
                // With no parent object, any action link is cleared through the managed setter.
                realmObject.setParent(null);
            } else {
                ActionItemRealm cacheparent = (ActionItemRealm)cache.get(parentObj);
                if (cacheparent != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaction.toString()");
                }

                long objKey = realmObject.m6().g().createEmbeddedObject(columnInfo.action, RealmFieldType.OBJECT);
                Row underlyingRow = realm.Y0(ActionItemRealm.class).s(objKey);
                x5_2 managedCopy = x5_2.createFromRow(realm, underlyingRow);
                cache.put(parentObj, managedCopy);
                x5_2.updateEmbeddedObject(realm, parentObj, managedCopy, cache, flags);
            }

            return realmObject;
        }
    }

    public static long insert(Realm realm, ChatRowUiComponentRealm object, Map<RealmModel, Long> cache) {
        // Objects that are already managed by a realm with this path are not written again. Only
        // their object key is returned.
        if (!(object instanceof RealmObjectProxy) || RealmObject.u7(object) || ((RealmObjectProxy)object).m6().f() == null || !((RealmObjectProxy)object).m6().f().getPath().equals(realm.getPath())) {
            Table table = realm.Y0(ChatRowUiComponentRealm.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.C().e(ChatRowUiComponentRealm.class);
            long pkColumnKey = columnInfo.path;
            String primaryKeyValue = object.getOwner();
            long rowIndex;
            // A null primary key never matches an existing row, so a new row is created for it.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // When a row with this key already exists, Table.K is handed the key and the
                // writes below go to that existing row.
                Table.K(primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$title = object.getSummary();
            // Null values are skipped here, so those columns keep whatever the row already holds.
            // insertOrUpdate writes the nulls explicitly instead.
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            }

            String realmGet$subtitle = object.getRegion();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
            }

            ActionItemRealm realmGet$action = object.getParent();
            if (realmGet$action != null) {
                // A non-null cache entry means this embedded child was already written under
                // another parent during this call.
                Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                if (cachechildChatUIComponentRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                }

                x5_2.insert(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
            }

            String realmGet$image = object.getSlug();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
            }

            String realmGet$attendanceId = object.getTitle();
            if (realmGet$attendanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
            return rowIndex;
        } else {
            return ((RealmObjectProxy)object).m6().g().getObjectKey();
        }
    }

    public static long insertOrUpdate(Realm realm, ChatRowUiComponentRealm object, Map<RealmModel, Long> cache) {
        if (!(object instanceof RealmObjectProxy) || RealmObject.u7(object) || ((RealmObjectProxy)object).m6().f() == null || !((RealmObjectProxy)object).m6().f().getPath().equals(realm.getPath())) {
            Table table = realm.Y0(ChatRowUiComponentRealm.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.C().e(ChatRowUiComponentRealm.class);
            long pkColumnKey = columnInfo.path;
            String primaryKeyValue = object.getOwner();
            // Unlike insert, this reuses an existing row with the same key. Every column below is
            // overwritten, and null values and a missing action clear the old contents.
            long rowIndex = primaryKeyValue == null ? -1L : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$title = object.getSummary();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
            }

            String realmGet$subtitle = object.getRegion();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitle, rowIndex, false);
            }

            ActionItemRealm realmGet$action = object.getParent();
            if (realmGet$action != null) {
                Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                if (cachechildChatUIComponentRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                }

                x5_2.insertOrUpdate(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
            } else {
                // With no action object, any existing embedded link is removed rather than left
                // behind.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.action, rowIndex);
            }

            String realmGet$image = object.getSlug();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
            }

            String realmGet$attendanceId = object.getTitle();
            if (realmGet$attendanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attendanceId, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
            return rowIndex;
        } else {
            return ((RealmObjectProxy)object).m6().g().getObjectKey();
        }
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.Y0(ChatRowUiComponentRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.C().e(ChatRowUiComponentRealm.class);
        long pkColumnKey = columnInfo.path;

        while(objects.hasNext()) {
            ChatRowUiComponentRealm object = (ChatRowUiComponentRealm)objects.next();
            // Objects already in the cache are skipped, so an object that appears more than once
            // in the iterator is written only once. Managed objects from this realm only record
            // their key.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.u7(object) && ((RealmObjectProxy)object).m6().f() != null && ((RealmObjectProxy)object).m6().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).m6().g().getObjectKey());
                } else {
                    String primaryKeyValue = object.getOwner();
                    long rowIndex = primaryKeyValue == null ? -1L : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$title = object.getSummary();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
                    }

                    String realmGet$subtitle = object.getRegion();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subtitle, rowIndex, realmGet$subtitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.subtitle, rowIndex, false);
                    }

                    ActionItemRealm realmGet$action = object.getParent();
                    if (realmGet$action != null) {
                        Long cachechildChatUIComponentRealm = cache.get(realmGet$action);
                        if (cachechildChatUIComponentRealm != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachechildChatUIComponentRealm.toString());
                        }

                        x5_2.insertOrUpdate(realm, table, columnInfo.action, rowIndex, realmGet$action, cache);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.action, rowIndex);
                    }

                    String realmGet$image = object.getSlug();
                    if (realmGet$image != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.image, rowIndex, realmGet$image, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.image, rowIndex, false);
                    }

                    String realmGet$attendanceId = object.getTitle();
                    if (realmGet$attendanceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attendanceId, rowIndex, realmGet$attendanceId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.attendanceId, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.getCount(), false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // An object that is no longer valid cannot be read, so a fixed text is returned.
        if (!RealmObject.z7(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("ChatRowUiComponentRealm = proxy[");
            stringBuilder.append("{path:");
            stringBuilder.append(this.getOwner());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(this.getSummary());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subtitle:");
            stringBuilder.append(this.getRegion());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{action:");
            // Only the presence of the embedded action object is shown, not its fields.
            stringBuilder.append(this.getParent() != null ? "ActionItemRealm" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{image:");
            stringBuilder.append(this.getSlug() != null ? this.getSlug() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{attendanceId:");
            stringBuilder.append(this.getTitle());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.getCount());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key, all of which equals also
        // compares. Equal proxies therefore hash alike.
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().getTable().p();
        long rowIndex = this.proxyState.g().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high and low halves. Example:
        // key 0x100000002 gives 0x100000003, which is cast to the int 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && d6_2.class == o.getClass()) {
            d6_2 aChatRowUiComponentRealm = (d6_2)o;
            BaseRealm otherRealmHandler = this.proxyState.f();
            BaseRealm r = aChatRowUiComponentRealm.proxyState.f();
            String path = otherRealmHandler.getPath();
            String otherPath = r.getPath();
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            } else if (otherRealmHandler.L() != r.L()) {
                return false;
            } else if (!otherRealmHandler.B.getVersionID().equals(r.B.getVersionID())) {
                return false;
            } else {
                String otherTableName = this.proxyState.g().getTable().p();
                String table = aChatRowUiComponentRealm.proxyState.g().getTable().p();
                if (otherTableName == null ? table != null : !otherTableName.equals(table)) {
                    return false;
                } else {
                    long tableRowIndex = this.proxyState.g().getObjectKey();
                    long otherRowIndex = aChatRowUiComponentRealm.proxyState.g().getObjectKey();
                    return tableRowIndex == otherRowIndex;
                }
            }
        } else {
            return false;
        }
    }
}
