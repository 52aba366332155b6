/*
 * Keeps the three text columns of a card (title, subtitle, image) in an embedded Realm table named
 * "AvatarItemRealm" and gives a TitledImageCard whose getters and setters read and write a
 * database row instead of fields. The static methods move cards between plain objects and rows:
 * copy and copyOrUpdate build managed rows, insert and insertNullable write embedded rows under a
 * parent, applyUpdate rewrites an existing one, and createDetachedCopy reads a row back into a
 * plain card. Each of them finds its columns through an a_2, which holds the column keys resolved
 * by name from the schema. A proxy takes its realm, row and column info from the thread's object
 * context, which createFromRow sets around construction.
 */
package io.realm;

import app.feed.TitledImageCard;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class AvatarItemRealmProxy extends TitledImageCard implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    private AvatarItemRealmProxy.a_2 columnInfo;
    private ProxyState<TitledImageCard> proxyState;

    AvatarItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes the three values of a plain card into a new row and returns the proxy for it. The
     * cache maps each source object to the proxy already made for it in this pass, so a card
     * reached twice yields one row, not two.
     */
    public static TitledImageCard copy(Realm realm, AvatarItemRealmProxy.a_2 columnInfo, TitledImageCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TitledImageCard) cachedRealmObject;
        }

        Table table = realm.getTable(TitledImageCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addString(columnInfo.imageIndex, newObject.getImage());

        AvatarItemRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Rejects a managed card from a Realm on another thread with IllegalArgumentException, and
     * returns a card already managed by a Realm at the same path unchanged. Any other card goes to
     * copy unless the cache already holds a proxy for it; the update flag does not change the path
     * taken here.
     */
    public static TitledImageCard copyOrUpdate(Realm realm, AvatarItemRealmProxy.a_2 columnInfo, TitledImageCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm currentRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (TitledImageCard) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AvatarItemRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvatarItemRealmProxy.a_2(schemaInfo);
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, e.g. depth 2 with maxDepth 1. A card cached
     * at minDepth 3 and reached again at depth 1 gets its values copied again and its minDepth
     * lowered to 1; one reached at the same or a deeper level is returned as cached.
     */
    public static TitledImageCard createDetachedCopy(TitledImageCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        TitledImageCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TitledImageCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TitledImageCard) cachedObject.object;
            }
            unmanagedObject = (TitledImageCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setImage(realmObject.getImage());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes an embedded object (the true flag) with three persisted properties and no
        // computed ones; the last flag on each property marks the column required, which the
        // setters enforce by rejecting null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvatarItemRealm", true, 3, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new embedded row under the parent's field and records the card's row key in the
     * map. A null value is skipped, so that column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, Table parentTable, long fieldIndex, long parentId, TitledImageCard titledImageCard, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TitledImageCard.class);
        long tableNativePtr = table.getNativePtr();
        AvatarItemRealmProxy.a_2 avatarItemColumnInfo = (AvatarItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TitledImageCard.class);
        long embeddedObject = OsObject.createEmbeddedObject(parentTable, parentId, fieldIndex);
        map.put(titledImageCard, Long.valueOf(embeddedObject));
        String title = titledImageCard.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.titleIndex, embeddedObject, title, false);
        }
        String subtitle = titledImageCard.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.subtitleIndex, embeddedObject, subtitle, false);
        }
        String image = titledImageCard.getImage();
        if (image != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.imageIndex, embeddedObject, image, false);
        }
        return embeddedObject;
    }

    /**
     * Unlike insert, a card already managed by a Realm at the same path returns its existing row
     * key without writing anything, and null values are written as explicit nulls.
     */
    public static long insertNullable(Realm realm, Table parentTable, long fieldIndex, long parentId, TitledImageCard titledImageCard, Map<RealmModel, Long> map) {
        if ((titledImageCard instanceof RealmObjectProxy) && !RealmObject.isFrozen(titledImageCard)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) titledImageCard;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TitledImageCard.class);
        long tableNativePtr = table.getNativePtr();
        AvatarItemRealmProxy.a_2 avatarItemColumnInfo = (AvatarItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TitledImageCard.class);
        long embeddedObject = OsObject.createEmbeddedObject(parentTable, parentId, fieldIndex);
        map.put(titledImageCard, Long.valueOf(embeddedObject));
        String title = titledImageCard.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.titleIndex, embeddedObject, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, avatarItemColumnInfo.titleIndex, embeddedObject, false);
        }
        String subtitle = titledImageCard.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.subtitleIndex, embeddedObject, subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, avatarItemColumnInfo.subtitleIndex, embeddedObject, false);
        }
        String image = titledImageCard.getImage();
        if (image != null) {
            Table.nativeSetString(tableNativePtr, avatarItemColumnInfo.imageIndex, embeddedObject, image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, avatarItemColumnInfo.imageIndex, embeddedObject, false);
        }
        return embeddedObject;
    }

    /**
     * The order matters: the context must hold the realm, row and column info before the
     * constructor runs, because the proxy reads them from it, and clearing it afterwards keeps
     * them from reaching the next object built on this thread.
     */
    static AvatarItemRealmProxy createFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(TitledImageCard.class), false, Collections.emptyList());
        AvatarItemRealmProxy result = new AvatarItemRealmProxy();
        objectContext.clear();
        return result;
    }

    /**
     * Reads the values from the second card and writes them over the embedded row behind the
     * first, which must be a managed proxy because of the cast before
     * updateExistingEmbeddedObject.
     */
    static TitledImageCard applyUpdate(Realm realm, AvatarItemRealmProxy.a_2 columnInfo, TitledImageCard titledImageCard, TitledImageCard titledImageCard2, Map<RealmModel,RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(TitledImageCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.titleIndex, titledImageCard2.getTitle());
        builder.addString(columnInfo.subtitleIndex, titledImageCard2.getSubtitle());
        builder.addString(columnInfo.imageIndex, titledImageCard2.getImage());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) titledImageCard);
        return titledImageCard;
    }

    /**
     * The arguments are passed to applyUpdate in swapped order, so the object rewritten is the
     * third argument here and the values come from the second.
     */
    public static void update(Realm realm, TitledImageCard titledImageCard, TitledImageCard titledImageCard2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        applyUpdate(realm, (AvatarItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TitledImageCard.class), titledImageCard2, titledImageCard, map, set);
    }

    @Override
    public void setTitle(String str) {
        // Outside construction the realm is checked for validity and the row is written directly.
        // During construction a value is written only when the proxy accepts default values, and
        // then with the default flag set; otherwise the call does nothing.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str != null) {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str != null) {
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
        }
    }

    @Override
    public String getTitle() {
        // Throws through checkIfValid when the Realm is closed or the object was deleted, before
        // the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same object key in the same table, in
        // Realms with the same path, the same frozen state and the same version; a frozen and a
        // live view of one row differ.
        if (this == o) {
            return true;
        }
        if (o == null || AvatarItemRealmProxy.class != o.getClass()) {
            return false;
        }
        AvatarItemRealmProxy other = (AvatarItemRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String className = this.proxyState.getRow$realm().getTable().getName();
        String otherClassName = other.proxyState.getRow$realm().getTable().getName();
        if (className == null ? otherClassName != null : !className.equals(otherClassName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String className = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Starts from 527 and folds in the path, table name and object key with factor 31,
        // mirroring equals apart from the frozen state and version. The key's high half is XORed
        // into its low half before the int cast, so a key of 2^32+1 hashes as (2^32+1) ^ 1 = 2^32,
        // which casts to 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (className != null ? className.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public String getSubtitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.subtitleIndex);
    }

    @Override
    public void setImage(String str) {
        // Follows the same rules as setTitle: null is rejected whether or not the object is under
        // construction.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str != null) {
                this.proxyState.getRow$realm().setString(this.columnInfo.imageIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str != null) {
                row.getTable().setString(this.columnInfo.imageIndex, row.getObjectKey(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void setSubtitle(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str != null) {
                this.proxyState.getRow$realm().setString(this.columnInfo.subtitleIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str != null) {
                row.getTable().setString(this.columnInfo.subtitleIndex, row.getObjectKey(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on repeat calls so a proxy keeps the realm and row it was first given.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AvatarItemRealmProxy.a_2) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
    }

    @Override
    public String toString() {
        // A closed Realm or a deleted object gives a fixed text instead of reading columns that
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("AvatarItemRealm = proxy[");
        sb.append("{title:");
        sb.append(getTitle());
        sb.append("}");
        sb.append(",");
        sb.append("{subtitle:");
        sb.append(getSubtitle());
        sb.append("}");
        sb.append(",");
        sb.append("{image:");
        sb.append(getImage());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String getImage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.imageIndex);
    }

    /**
     * Column keys of the three fields, resolved by name from the "AvatarItemRealm" schema; the 3
     * passed to the superclass matches the number of columns added.
     */
    static final class a_2 extends ColumnInfo {
        long imageIndex;
        long subtitleIndex;
        long titleIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvatarItemRealm");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            AvatarItemRealmProxy.a_2 avatarItemColumnInfo = (AvatarItemRealmProxy.a_2) columnInfo;
            AvatarItemRealmProxy.a_2 avatarItemColumnInfo2 = (AvatarItemRealmProxy.a_2) columnInfo2;
            avatarItemColumnInfo2.titleIndex = avatarItemColumnInfo.titleIndex;
            avatarItemColumnInfo2.subtitleIndex = avatarItemColumnInfo.subtitleIndex;
            avatarItemColumnInfo2.imageIndex = avatarItemColumnInfo.imageIndex;
        }
    }
}
