/*
 * Lets a SearchFilter model be read and written through a row of the InvitationRealm table, and
 * copies such models into a Realm, updates them there, or copies them back out. A proxy gets its
 * column keys, Realm and row from the thread's object context, through realm$injectObjectContext.
 * Its getters and setters then go straight to that row. The static copy, insert and detach paths
 * walk the two single links and the validStatuses list through ResponseStatusRealmProxy and
 * AttendanceRealmProxy. They share one identity cache per call, so an object met twice maps to one
 * row or copy, and cycles end.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.models2.Attendee;
import search3.SearchFilter;
import label.LabelEntity;

/**
 * Each instance stands for one row. The getters read that row on every call, so a value changed
 * elsewhere in the same Realm shows up without reloading; the one exception is the validStatuses
 * list wrapper, which is kept once built.
 */
public class InvitationRealmProxy extends SearchFilter
    implements RealmObjectProxy {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo and getSchemaInfo both return
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys of the "InvitationRealm" table
    static final class a_2 extends ColumnInfo {

        long idIndex;
        long hiddenIndex;
        long responseStatusIndex;
        long responseRespondedAtIndex;
        long inviteeIndex;
        long validStatusesIndex;

        /**
         * Looks each column key up by name in the InvitationRealm object schema. Both name
         * arguments are the same because the Java and stored names match for every column.
         */
        a_2(OsSchemaInfo osSchemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("InvitationRealm");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.responseStatusIndex = addColumnDetails("responseStatus", "responseStatus", objectSchemaInfo);
            this.responseRespondedAtIndex = addColumnDetails("responseRespondedAt", "responseRespondedAt", objectSchemaInfo);
            this.inviteeIndex = addColumnDetails("invitee", "invitee", objectSchemaInfo);
            this.validStatusesIndex = addColumnDetails("validStatuses", "validStatuses", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.responseStatusIndex = src.responseStatusIndex;
            dst.responseRespondedAtIndex = src.responseRespondedAtIndex;
            dst.inviteeIndex = src.inviteeIndex;
            dst.validStatusesIndex = src.validStatusesIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext, from the thread's context; every getter and setter
     * reads its keys from here.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the row, the
     * default-value flag and the excluded field names.
     */
    private ProxyState<SearchFilter> proxyState;
    /**
     * Built on the first getValidStatuses call and kept for the life of this proxy. Being a live
     * view, it still shows later list writes.
     */
    private RealmList<LabelEntity> validStatuses2RealmList;

    InvitationRealmProxy() {
        // proxyState must already be set when this runs, or the call throws NullPointerException.
        // realm$injectObjectContext sets it from the thread-local context that newProxyInstance
        // and copyOrUpdate fill just before they construct the proxy. Until this call, every
        // setter takes its under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the proxy can never be moved to another
        // row.
        if (proxyState != null) {
            return;
        }

        // This context is thread-local and must have been set with the Realm, row and column info
        // beforehand; a context cleared before this call has no row to give.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<SearchFilter>(this);
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
    }

    @Override
    public String getId() {
        // Each getter first checks that the Realm is still open and on the right thread, before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public void setHidden(boolean value) {
        // Once construction is finished, a write goes straight to the row. During construction it
        // counts as a default value, and is dropped when the context was set with
        // acceptDefaultValue false, as newProxyInstance does.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hiddenIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        final Row row = proxyState.getRow$realm();
        // The trailing true marks this write as a default value on the table, not as an ordinary
        // set.
        row.getTable().setBoolean(columnInfo.hiddenIndex, row.getObjectKey(), value, true);
    }

    @Override
    public LabelEntity getResponseStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is returned as null. Otherwise the Realm builds a managed LabelEntity for
        // the linked object key, with no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.responseStatusIndex)) {
            return null;
        }
        return (LabelEntity) proxyState.getRealm$realm().get(LabelEntity.class, proxyState.getRow$realm().getLink(columnInfo.responseStatusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setResponseStatus(LabelEntity value) {
        // The cast throws ClassCastException when the proxy belongs to a BaseRealm that is not a
        // Realm. It runs before either branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.responseStatusIndex);
                return;
            }
            // The target must be a managed object that belongs to this same Realm;
            // checkValidObject enforces this before its object key is stored in the link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.responseStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        // When "responseStatus" appears in proxyState.getExcludeFields$realm(), the value is ignored and the link is
        // left as it is.
        if (!proxyState.getExcludeFields$realm().contains("responseStatus")) {
            // During construction an unmanaged value is first copied in with copyOrUpdate, so
            // there is a row whose key the link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.responseStatusIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.responseStatusIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
    }

    @Override
    public Attendee getInvitee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inviteeIndex)) {
            return null;
        }
        return (Attendee) proxyState.getRealm$realm().get(Attendee.class, proxyState.getRow$realm().getLink(columnInfo.inviteeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setInvitee(Attendee value) {
        // Same flow as setResponseStatus, for the invitee link.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.inviteeIndex);
                return;
            }
            // The target must be managed and belong to this Realm before its key is linked.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.inviteeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        // When "invitee" appears in proxyState.getExcludeFields$realm(), the value is ignored and the link is left as
        // it is.
        if (!proxyState.getExcludeFields$realm().contains("invitee")) {
            // As in setResponseStatus, an unmanaged invitee is copied in, or updated by its
            // primary key, before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inviteeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.inviteeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
    }

    @Override
    public Date getResponseRespondedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable (isRequired false in the schema), so a null cell is read back as
        // a null Date.
        if (proxyState.getRow$realm().isNull(columnInfo.responseRespondedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.responseRespondedAtIndex);
    }

    @Override
    public void setResponseRespondedAt(Date value) {
        // Once construction is finished, a null clears the cell and any other value is stored as a
        // date.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.responseRespondedAtIndex);
                return;
            }

            proxyState.getRow$realm().setDate(columnInfo.responseRespondedAtIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        final Row row = proxyState.getRow$realm();
        if (value == null) {
            // A default null goes through the table with the default flag set, like the other
            // default writes.
            row.getTable().setNull(columnInfo.responseRespondedAtIndex, row.getObjectKey(), true);
            return;
        }
        row.getTable().setDate(columnInfo.responseRespondedAtIndex, row.getObjectKey(), value, true);
    }

    @Override
    public RealmList<LabelEntity> getValidStatuses() {
        // The Realm check runs even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (validStatuses2RealmList != null) {
            return validStatuses2RealmList;
        } else {
            // The OsList is fetched only on the first call; the RealmList wrapped around it then
            // stays in validStatuses2RealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.validStatusesIndex);
            validStatuses2RealmList = new RealmList<LabelEntity>(LabelEntity.class, osList, proxyState.getRealm$realm());
            return validStatuses2RealmList;
        }
    }

    @Override
    public void setValidStatuses(RealmList<LabelEntity> value) {
        // Only in this branch are a null proxyState.getAcceptDefaultValue$realm() and the "validStatuses" entry in
        // proxyState.getExcludeFields$realm() checked, and only here are elements passed through realm.w0. The other
        // branch writes the given elements directly.
        if (proxyState.isUnderConstruction()) {
            // During construction the list is dropped when default values are not accepted, or
            // when validStatuses is among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("validStatuses")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // Builds a new list rather than changing the caller's list. Unmanaged items become
                // managed copies, while managed items and nulls are kept as they are.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LabelEntity> validStatusesList = new RealmList<LabelEntity>();
                for (LabelEntity item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        validStatusesList.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    validStatusesList.add(item);
                }
                value = validStatusesList;
            }
        }

        // From here on both branches share one write path. Each element must be a valid managed
        // object of this Realm, or checkValidObject throws partway through the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.validStatusesIndex);
        // Equal sizes overwrite the slots in place. For example, 3 new items over 3 stored ones
        // give setRow(0), setRow(1) and setRow(2), with no removals.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0, size = value.size(); i < size; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Any other size, for example 2 new items over 3, clears the stored list and appends the
        // new keys in order. A null value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }

        for (int i = 0, size = value.size(); i < size; i++) {
            LabelEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the column keys out of the live schema. The mediator can then hand them back as the
     * columnInfo argument of copyOrUpdate, copy and update.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvitationRealm", false, 6, 0);
        // The arguments after the type are isPrimaryKey, isIndexed and isRequired. So _id is the
        // primary key and required, hidden is required, and responseRespondedAt may be null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        // The three links name their target tables by stored name. The two ResponseStatusRealm
        // links and the AttendanceRealm link match the proxies that copy, insert and detach call
        // for these fields.
        builder.addPersistedLinkProperty("", "responseStatus", RealmFieldType.OBJECT, "ResponseStatusRealm");
        builder.addPersistedProperty("", "responseRespondedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "invitee", RealmFieldType.OBJECT, "AttendanceRealm");
        builder.addPersistedLinkProperty("", "validStatuses", RealmFieldType.LIST, "ResponseStatusRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Sets the thread-local context, builds the proxy over the given row and clears the context
     * again. acceptDefaultValue false makes setters that run during construction do nothing.
     * Unlike copyOrUpdate, nothing clears the context if the constructor throws.
     */
    static InvitationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchFilter.class), false, Collections.<String>emptyList());
        InvitationRealmProxy obj = new InvitationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model. It returns the same object when it is already
     * unfrozen and managed by a Realm at this path, or the copy already in the cache. With update
     * set and a row holding the same _id, it updates that row. Otherwise it makes a new copy.
     */
    public static SearchFilter copyOrUpdate(Realm realm, a_2 columnInfo, SearchFilter object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path test, so an object managed on another thread is refused
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made during this call. A model
        // reached twice, for example through a link and a list, yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchFilter) cachedRealmObject;
        }

        InvitationRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(SearchFilter.class);
            // Finds the row by primary key. For example, with update true and an _id already
            // stored, objKey is that row, and the proxy built over it is cached before update
            // fills it in.
            long objKey = table.findFirstString(columnInfo.idIndex, object.getId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes objectContext.clear() run even when constructing the proxy
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new InvitationRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object resolve to it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // Only reached with update false, so canUpdate is false and copy is chosen.
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the model. _id, hidden and responseRespondedAt go through the builder
     * in one step; links and the list are set afterwards through the new proxy's own setters,
     * which write straight to the row.
     */
    public static SearchFilter copy(Realm realm, a_2 columnInfo, SearchFilter newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchFilter) cachedRealmObject;
        }

        // The builder takes the import flags, and the new row gets its primary key at creation. So
        // copy assumes no row with this _id exists yet; copyOrUpdate ensures this only when update
        // is true.
        Table table = realm.getTable(SearchFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.isHidden());
        builder.addDate(columnInfo.responseRespondedAtIndex, newObject.getResponseRespondedAt());

        InvitationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Links are set after the object is cached so that cycles resolve to the same copy
        LabelEntity responseStatusObj = newObject.getResponseStatus();
        // Each linked object is looked up in the cache first, then copied or updated with the same
        // update flag and cache, so the whole object graph follows one mode.
        if (responseStatusObj == null) {
            managedCopy.setResponseStatus(null);
        } else {
            LabelEntity cacheResponseStatus = (LabelEntity) cache.get(responseStatusObj);
            if (cacheResponseStatus != null) {
                managedCopy.setResponseStatus(cacheResponseStatus);
            } else {
                managedCopy.setResponseStatus(ResponseStatusRealmProxy.copyOrUpdate(realm, (ResponseStatusRealmProxy.ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class), responseStatusObj, update, cache, flags));
            }
        }

        Attendee inviteeObj = newObject.getInvitee();
        if (inviteeObj == null) {
            managedCopy.setInvitee(null);
        } else {
            Attendee cacheInvitee = (Attendee) cache.get(inviteeObj);
            if (cacheInvitee != null) {
                managedCopy.setInvitee(cacheInvitee);
            } else {
                managedCopy.setInvitee(AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), inviteeObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as the builder created it. Otherwise the
        // managed list is cleared and filled in the source order.
        RealmList<LabelEntity> validStatusesUnmanagedList = newObject.getValidStatuses();
        if (validStatusesUnmanagedList != null) {
            RealmList<LabelEntity> validStatusesManagedList = managedCopy.getValidStatuses();
            validStatusesManagedList.clear();
            for (int i = 0; i < validStatusesUnmanagedList.size(); i++) {
                LabelEntity validStatusesUnmanagedItem = validStatusesUnmanagedList.get(i);
                LabelEntity cacheValidStatuses = (LabelEntity) cache.get(validStatusesUnmanagedItem);
                if (cacheValidStatuses != null) {
                    validStatusesManagedList.add(cacheValidStatuses);
                } else {
                    validStatusesManagedList.add(ResponseStatusRealmProxy.copyOrUpdate(realm, (ResponseStatusRealmProxy.ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class), validStatusesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the model as a new row with native table calls and returns the object key. It creates
     * no proxy. A model already managed by a Realm at this path returns its own key and writes
     * nothing.
     */
    public static long insert(Realm realm, SearchFilter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchFilter.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long objKey;
        // A null primary key skips the lookup, and createRowWithPrimaryKey is handed null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An _id that is already stored makes this call throw. Nothing has been written for
            // this object at that point.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a link chain that leads back here
        // reuses this row instead of inserting it again.
        cache.put(object, objKey);
        // The final false on these native writes marks them as ordinary writes, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, objKey, object.isHidden(), false);

        LabelEntity responseStatusObj = object.getResponseStatus();
        // Null links and a null date are skipped rather than cleared, since the row is new.
        if (responseStatusObj != null) {
            Long cacheResponseStatus = cache.get(responseStatusObj);
            if (cacheResponseStatus == null) {
                cacheResponseStatus = ResponseStatusRealmProxy.insert(realm, responseStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseStatusIndex, objKey, cacheResponseStatus, false);
        }
        Date responseRespondedAt = object.getResponseRespondedAt();
        if (responseRespondedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.responseRespondedAtIndex, objKey, responseRespondedAt.getTime(), false);
        }

        Attendee inviteeObj = object.getInvitee();
        if (inviteeObj != null) {
            Long cacheInvitee = cache.get(inviteeObj);
            if (cacheInvitee == null) {
                cacheInvitee = AttendanceRealmProxy.insert(realm, inviteeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inviteeIndex, objKey, cacheInvitee, false);
        }

        RealmList<LabelEntity> validStatusesList = object.getValidStatuses();
        if (validStatusesList != null) {
            // The row is new, so items are only appended. A nested insert throws in the same way
            // if a linked item's primary key is already stored.
            OsList validStatusesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.validStatusesIndex);
            for (LabelEntity validStatusesItem : validStatusesList) {
                Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
                if (cacheItemIndexvalidStatuses == null) {
                    cacheItemIndexvalidStatuses = ResponseStatusRealmProxy.insert(realm, validStatusesItem, cache);
                }
                validStatusesOsList.addRow(cacheItemIndexvalidStatuses);
            }
        }
        return objKey;
    }

    /**
     * Like insert, but an existing _id reuses that row instead of throwing. Every column is then
     * rewritten, including clearing links and the date when the model holds null.
     */
    public static long insertOrUpdate(Realm realm, SearchFilter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchFilter.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, objKey, object.isHidden(), false);

        LabelEntity responseStatusObj = object.getResponseStatus();
        if (responseStatusObj != null) {
            Long cacheResponseStatus = cache.get(responseStatusObj);
            if (cacheResponseStatus == null) {
                cacheResponseStatus = ResponseStatusRealmProxy.insertOrUpdate(realm, responseStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseStatusIndex, objKey, cacheResponseStatus, false);
        } else {
            // Clearing here matters because the row may already hold a link from earlier data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responseStatusIndex, objKey);
        }
        Date responseRespondedAt = object.getResponseRespondedAt();
        if (responseRespondedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.responseRespondedAtIndex, objKey, responseRespondedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseRespondedAtIndex, objKey, false);
        }

        Attendee inviteeObj = object.getInvitee();
        if (inviteeObj != null) {
            Long cacheInvitee = cache.get(inviteeObj);
            if (cacheInvitee == null) {
                cacheInvitee = AttendanceRealmProxy.insertOrUpdate(realm, inviteeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inviteeIndex, objKey, cacheInvitee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inviteeIndex, objKey);
        }

        // Uses the same-size rule as setValidStatuses. For example, a model with 2 items over a
        // stored list of 2 keeps the list and overwrites both slots, while 2 over 4 clears the
        // list and appends 2.
        OsList validStatusesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.validStatusesIndex);
        RealmList<LabelEntity> validStatusesList = object.getValidStatuses();
        if (validStatusesList != null && validStatusesList.size() == validStatusesOsList.size()) {
            // same size, so just replace the rows in place
            int objects = validStatusesList.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity validStatusesItem = validStatusesList.get(i);
                Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
                if (cacheItemIndexvalidStatuses == null) {
                    cacheItemIndexvalidStatuses = ResponseStatusRealmProxy.insertOrUpdate(realm, validStatusesItem, cache);
                }
                validStatusesOsList.setRow(i, cacheItemIndexvalidStatuses);
            }
        } else {
            validStatusesOsList.removeAll();
            if (validStatusesList != null) {
                for (LabelEntity validStatusesItem : validStatusesList) {
                    Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
                    if (cacheItemIndexvalidStatuses == null) {
                        cacheItemIndexvalidStatuses = ResponseStatusRealmProxy.insertOrUpdate(realm, validStatusesItem, cache);
                    }
                    validStatusesOsList.addRow(cacheItemIndexvalidStatuses);
                }
            }
        }

        return objKey;
    }

    /**
     * Runs the insertOrUpdate steps for each object of the iterator and fills the shared cache
     * with object keys; it returns nothing. The table, pointer and column keys are looked up once
     * for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchFilter.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            SearchFilter object = (SearchFilter) objects.next();
            // An object already in the cache was written earlier in this batch or by a nested
            // link, so it is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only records its own key. Its columns are not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // A missing key, or a null _id, creates a row; a found key is updated in place, never
            // refused.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, objKey, object.isHidden(), false);

            LabelEntity responseStatusObj = object.getResponseStatus();
            if (responseStatusObj != null) {
                Long cacheResponseStatus = cache.get(responseStatusObj);
                if (cacheResponseStatus == null) {
                    cacheResponseStatus = ResponseStatusRealmProxy.insertOrUpdate(realm, responseStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responseStatusIndex, objKey, cacheResponseStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responseStatusIndex, objKey);
            }
            Date responseRespondedAt = object.getResponseRespondedAt();
            if (responseRespondedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.responseRespondedAtIndex, objKey, responseRespondedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseRespondedAtIndex, objKey, false);
            }

            Attendee inviteeObj = object.getInvitee();
            if (inviteeObj != null) {
                Long cacheInvitee = cache.get(inviteeObj);
                if (cacheInvitee == null) {
                    cacheInvitee = AttendanceRealmProxy.insertOrUpdate(realm, inviteeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.inviteeIndex, objKey, cacheInvitee, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inviteeIndex, objKey);
            }

            OsList validStatusesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.validStatusesIndex);
            RealmList<LabelEntity> validStatusesList = object.getValidStatuses();
            if (validStatusesList != null && validStatusesList.size() == validStatusesOsList.size()) {
                // same size, so just replace the rows in place
                int objectCount = validStatusesList.size();
                for (int i = 0; i < objectCount; i++) {
                    LabelEntity validStatusesItem = validStatusesList.get(i);
                    Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
                    if (cacheItemIndexvalidStatuses == null) {
                        cacheItemIndexvalidStatuses = ResponseStatusRealmProxy.insertOrUpdate(realm, validStatusesItem, cache);
                    }
                    validStatusesOsList.setRow(i, cacheItemIndexvalidStatuses);
                }
            } else {
                validStatusesOsList.removeAll();
                if (validStatusesList != null) {
                    for (LabelEntity validStatusesItem : validStatusesList) {
                        Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
                        if (cacheItemIndexvalidStatuses == null) {
                            cacheItemIndexvalidStatuses = ResponseStatusRealmProxy.insertOrUpdate(realm, validStatusesItem, cache);
                        }
                        validStatusesOsList.addRow(cacheItemIndexvalidStatuses);
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed model, following links up to maxDepth levels below
     * the starting object. The cast to RealmObjectProxy below means realmObject must be managed.
     * Past maxDepth, or for a null object, the result is null.
     */
    public static SearchFilter createDetachedCopy(SearchFilter realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // CacheData keeps the shallowest depth at which an object was copied. A deeper visit
        // returns the existing copy. A shallower visit fills the same copy again, so that links
        // cut off before are now followed further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchFilter) cachedObject.object;
            }
            unmanagedObject = (SearchFilter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This value is not read again in this method.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setHidden(realmObject.isHidden());

        LabelEntity responseStatus = realmObject.getResponseStatus();
        // Each child goes one level deeper. With maxDepth 1, the top object (depth 0) gets copies
        // of its links at depth 1, and their own links at depth 2 come back null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.setResponseStatus(ResponseStatusRealmProxy.createDetachedCopy(responseStatus, nextDepth, maxDepth, cache));
        unmanagedObject.setResponseRespondedAt(realmObject.getResponseRespondedAt());

        unmanagedObject.setInvitee(AttendanceRealmProxy.createDetachedCopy(realmObject.getInvitee(), nextDepth, maxDepth, cache));

        // At the last depth the list is set to null rather than to an empty list. A null list
        // means not loaded; an empty list means the stored list was empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.setValidStatuses(null);
        } else {
            RealmList<LabelEntity> managedValidStatusesList = realmObject.getValidStatuses();
            RealmList<LabelEntity> unmanagedValidStatusesList = new RealmList<LabelEntity>();
            unmanagedObject.setValidStatuses(unmanagedValidStatusesList);
            int size = managedValidStatusesList.size();
            for (int i = 0; i < size; i++) {
                LabelEntity item = ResponseStatusRealmProxy.createDetachedCopy(managedValidStatusesList.get(i), nextDepth, maxDepth, cache);
                unmanagedValidStatusesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the existing row behind realmObject in one builder
     * pass, then returns realmObject. Linked objects are always copied with update true, whatever
     * flag the caller started with.
     */
    static SearchFilter update(Realm realm, a_2 columnInfo, SearchFilter realmObject, SearchFilter newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SearchFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addBoolean(columnInfo.hiddenIndex, newObject.isHidden());

        LabelEntity responseStatusObj = newObject.getResponseStatus();
        if (responseStatusObj == null) {
            // A null link in the source clears the stored link, since the builder writes every
            // column it is given.
            builder.addNull(columnInfo.responseStatusIndex);
        } else {
            LabelEntity cacheResponseStatus = (LabelEntity) cache.get(responseStatusObj);
            if (cacheResponseStatus != null) {
                builder.addObject(columnInfo.responseStatusIndex, cacheResponseStatus);
            } else {
                builder.addObject(columnInfo.responseStatusIndex, ResponseStatusRealmProxy.copyOrUpdate(realm, (ResponseStatusRealmProxy.ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class), responseStatusObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.responseRespondedAtIndex, newObject.getResponseRespondedAt());

        Attendee inviteeObj = newObject.getInvitee();
        if (inviteeObj == null) {
            builder.addNull(columnInfo.inviteeIndex);
        } else {
            Attendee cacheInvitee = (Attendee) cache.get(inviteeObj);
            if (cacheInvitee != null) {
                builder.addObject(columnInfo.inviteeIndex, cacheInvitee);
            } else {
                builder.addObject(columnInfo.inviteeIndex, AttendanceRealmProxy.copyOrUpdate(realm, (AttendanceRealmProxy.a_2) realm.getSchema().getColumnInfo(Attendee.class), inviteeObj, true, cache, flags));
            }
        }

        // Each item is resolved through the cache or copyOrUpdate, so the builder only receives
        // managed objects.
        RealmList<LabelEntity> validStatusesUnmanagedList = newObject.getValidStatuses();
        if (validStatusesUnmanagedList != null) {
            RealmList<LabelEntity> validStatusesManagedCopy = new RealmList<LabelEntity>();
            for (int i = 0; i < validStatusesUnmanagedList.size(); i++) {
                LabelEntity validStatusesItem = validStatusesUnmanagedList.get(i);
                LabelEntity cacheValidStatuses = (LabelEntity) cache.get(validStatusesItem);
                if (cacheValidStatuses != null) {
                    validStatusesManagedCopy.add(cacheValidStatuses);
                } else {
                    validStatusesManagedCopy.add(ResponseStatusRealmProxy.copyOrUpdate(realm, (ResponseStatusRealmProxy.ResponseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(LabelEntity.class), validStatusesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.validStatusesIndex, validStatusesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than left as it was.
            builder.addObjectList(columnInfo.validStatusesIndex, new RealmList<LabelEntity>());
        }

        // The builder's values are applied to the row already stored under this primary key. No
        // new row is created.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm gives this fixed text instead of reading columns, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvitationRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseStatus:");
        // Links print only the target table name or null. The list prints its size, for example
        // RealmList<ResponseStatusRealm>[3].
        stringBuilder.append(getResponseStatus() != null ? "ResponseStatusRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseRespondedAt:");
        stringBuilder.append(getResponseRespondedAt() != null ? (Object) getResponseRespondedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitee:");
        stringBuilder.append(getInvitee() != null ? "AttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validStatuses:");
        stringBuilder.append("RealmList<ResponseStatusRealm>[").append(getValidStatuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, so two proxies
        // for one row hash alike. The key's 64 bits are folded into 32 by XOR of its two halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part times 31. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only for the same proxy class, the same Realm path, the same
        // frozen state, the same Realm version, the same table name and the same object key. Two
        // proxies of one row taken at different versions are therefore not equal.
        if (this == o) return true;
        if (o == null) return false;
        if (InvitationRealmProxy.class != o.getClass()) return false;

        InvitationRealmProxy aInvitationRealm = (InvitationRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInvitationRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check makes a frozen snapshot and a live proxy, or two snapshots, differ
        // even when they point to one row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInvitationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aInvitationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String get_id() {
        // Each accessor below forwards to a column accessor: get_id to _id, getEnabled to hidden,
        // getLocation to responseStatus, getUpdatedAt to responseRespondedAt and getCategory to
        // invitee. They keep the checks and the under-construction rules of those methods.
        return getId();
    }

    @Override
    public void set_id(String value) {
        setId(value);
    }

    @Override
    public boolean getEnabled() {
        // Returns the stored hidden value as it is, with no inversion.
        return isHidden();
    }

    @Override
    public void setEnabled(boolean value) {
        setHidden(value);
    }

    @Override
    public LabelEntity getLocation() {
        return getResponseStatus();
    }

    @Override
    public void setLocation(LabelEntity value) {
        setResponseStatus(value);
    }

    @Override
    public Date getUpdatedAt() {
        return getResponseRespondedAt();
    }

    @Override
    public void setUpdatedAt(Date value) {
        setResponseRespondedAt(value);
    }

    @Override
    public Attendee getCategory() {
        return getInvitee();
    }

    @Override
    public void setCategory(Attendee value) {
        setInvitee(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo getSchemaInfo() {
        // The same instance that getExpectedObjectSchemaInfo returns.
        return getExpectedObjectSchemaInfo();
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Forwards to insertOrUpdateAll. A batch inserted through this entry therefore updates
        // rows whose _id is already stored, and does not throw for them.
        insertOrUpdateAll(realm, objects, cache);
    }
}
