/*
 * Maps Channel2 objects onto rows of the "ScheduleTrackRealm" table of a Realm database and back.
 * A proxy instance wraps one row through its ProxyState and the column keys of a_2. It takes both
 * from the thread-local object context that newProxyInstance or copyOrUpdate sets just before
 * construction. The static copyOrUpdate, copy and update methods build or refresh rows through
 * OsObjectBuilder and return proxies, while insert and the two insertOrUpdate methods write
 * columns directly through the native table pointer and return only object keys.
 * createDetachedCopy goes the other way, filling a plain Channel2 from a managed one, and links to
 * location rows are handed to LocationRealmProxy.
 */
package io.realm;

import app.channel.Channel2;
import app.connection.entity.ConnectionEntity;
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
 * Extends Channel2 so a managed object can stand wherever a Channel2 is expected; the overridden
 * accessors read and write the wrapped row rather than Java fields.
 */
public class ScheduleTrackRealmProxy extends Channel2
    implements RealmObjectProxy {

    // Column keys of the "ScheduleTrackRealm" table.
    static final class a_2 extends ColumnInfo {
        /**
         * Keys for _id, name, description, visible, iconChar, order, isActive, isCurated,
         * location, streamSourceUrl, gatePassUrl, ifNoneMatch and ifModifiedSince, in that order
         * from e to q. Their values come from the schema lookup in the constructor, not from
         * declaration order.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        /**
         * Looks up each property of the ScheduleTrackRealm schema by name and stores the returned
         * column key; the 13 passed to super matches the 13 columns registered here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScheduleTrackRealm");
            this.e = this.addColumnDetails("_id", "_id", objectSchemaInfo);
            this.f = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.g = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.h = this.addColumnDetails("visible", "visible", objectSchemaInfo);
            this.i = this.addColumnDetails("iconChar", "iconChar", objectSchemaInfo);
            this.j = this.addColumnDetails("order", "order", objectSchemaInfo);
            this.k = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.l = this.addColumnDetails("isCurated", "isCurated", objectSchemaInfo);
            this.m = this.addColumnDetails("location", "location", objectSchemaInfo);
            this.n = this.addColumnDetails("streamSourceUrl", "streamSourceUrl", objectSchemaInfo);
            this.o = this.addColumnDetails("gatePassUrl", "gatePassUrl", objectSchemaInfo);
            this.p = this.addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.q = this.addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
        }

        /**
         * Copies every key field so a copied ColumnInfo matches the original; a column added to
         * the class but left out here would keep whatever key the copy held before.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo copy) {
            a_2 originalinfo = (a_2) columnInfo;
            a_2 copyInfo = (a_2) copy;
            copyInfo.e = originalinfo.e;
            copyInfo.f = originalinfo.f;
            copyInfo.g = originalinfo.g;
            copyInfo.h = originalinfo.h;
            copyInfo.i = originalinfo.i;
            copyInfo.j = originalinfo.j;
            copyInfo.k = originalinfo.k;
            copyInfo.l = originalinfo.l;
            copyInfo.m = originalinfo.m;
            copyInfo.n = originalinfo.n;
            copyInfo.o = originalinfo.o;
            copyInfo.p = originalinfo.p;
            copyInfo.q = originalinfo.q;
        }
    }

    /**
     * Column keys used by every accessor, set from the object context in
     * realm$injectObjectContext; unrelated to the a_2 field that also has this name.
     */
    private a_2 o;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy;
     * realm$injectObjectContext fills it and returns early once it is no longer null.
     */
    private ProxyState<Channel2> p;
    
    
    /**
     * Marks construction finished, after which every setter takes its managed branch: validity
     * check, then a direct row write. Instances are made by newProxyInstance and copyOrUpdate,
     * which set the thread-local object context around this call.
     */
    ScheduleTrackRealmProxy() {
        p.setConstructionFinished();
    }

    /**
     * Returns newObject unchanged when it is already a live, unfrozen proxy of a Realm with the
     * same path, and throws for one owned by a Realm on another thread. Otherwise a cache hit
     * wins; with update set, the primary key selects an existing row to overwrite through update,
     * and every other case makes a new row through copy. Example: update true and identifier "x"
     * absent from the table gives rowIndex -1, so canUpdate turns false and copy runs with update
     * still true.
     */
    public static Channel2 copyOrUpdate(Realm realm, a_2 columnInfo, Channel2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are copied like unmanaged objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in this same file needs no copy and is returned without touching
                // the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this call, so a graph that
        // reaches the same Channel2 twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Channel2) cachedRealmObject;
        }
        
        ScheduleTrackRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Channel2.class);
            // Searches the primary key column e; -1 means no row holds this identifier.
            long rowIndex = table.findFirstString(columnInfo.e, newObject.identifier());
            if (rowIndex != -1L) {
                // The finally makes objectContext.clear() follow the g call even when building the
                // proxy throws.
                try {
                    // The constructor on the next line takes its row and column keys from this
                    // context, so the context must be set first.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ScheduleTrackRealmProxy();
                    // Cached before update runs, so meeting the same source object again later in
                    // this call returns this proxy.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row to update, so the method falls back to creating one.
                canUpdate = false;
            }
        }
        
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Builds a new row from every column except location through OsObjectBuilder, wraps it in a
     * proxy, and only then sets the link, because the linked location must itself be found in the
     * cache or copied first. A cache hit returns the earlier proxy and writes nothing.
     */
    public static Channel2 copy(Realm realm, a_2 columnInfo, Channel2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Channel2) cachedRealmObject;
        }

        Table table = realm.getTable(Channel2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.identifier());
        builder.addString(columnInfo.f, newObject.name());
        builder.addString(columnInfo.g, newObject.description());
        builder.addBoolean(columnInfo.h, newObject.visible());
        builder.addString(columnInfo.i, newObject.iconCharacter());
        builder.addInteger(columnInfo.j, newObject.order());
        builder.addBoolean(columnInfo.k, newObject.active());
        builder.addBoolean(columnInfo.l, newObject.curated());
        builder.addString(columnInfo.n, newObject.streamSourceUrl());
        builder.addString(columnInfo.o, newObject.gatepassUrl());
        builder.addString(columnInfo.p, newObject.ifNoneMatch());
        builder.addString(columnInfo.q, newObject.ifModifiedSince());

        // createNewObject inserts the row and newProxyInstance wraps it.
        ScheduleTrackRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the location is handled, so a later lookup of newObject in the same cache
        // returns this proxy.
        cache.put(newObject, realmObject);

        ConnectionEntity locationObj = newObject.defaultLocation();
        if (locationObj == null) {
            // The constructor has already marked construction finished, so this call takes the
            // setter's managed branch and clears the link.
            realmObject.setDefaultLocation(null);
        } else {
            ConnectionEntity cachelocation = (ConnectionEntity) cache.get(locationObj);
            if (cachelocation != null) {
                realmObject.setDefaultLocation(cachelocation);
            } else {
                // A location not seen yet is copied or updated with the same update flag, cache
                // and import flags, and the returned managed object is linked.
                realmObject.setDefaultLocation(LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), locationObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes a new row straight through the native table and returns its object key without
     * building a proxy. A live proxy of a Realm with the same path just returns its own key. An
     * identifier already present throws through throwDuplicatePrimaryKeyException, and a null
     * identifier skips the lookup and goes straight to createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, Channel2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Channel2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Channel2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.identifier();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the location link is written, so later objects in the same run that meet
        // this one reuse the key.
        cache.put(object, rowIndex);
        
        String realmGet$name = object.name();
        // Null strings are skipped rather than written, because the row was just created and holds
        // no older value to clear.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.visible(), false);
        String realmGet$iconChar = object.iconCharacter();
        if (realmGet$iconChar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$iconChar, false);
        }
        // order is an int, so widening it to long is lossless.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.order(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.curated(), false);

        ConnectionEntity defaultLocation = object.defaultLocation();
        if (defaultLocation != null) {
            // Reuses the key of a location already inserted through this cache; otherwise inserts
            // it first so there is a key to link.
            Long cacheLocation = cache.get(defaultLocation);
            if (cacheLocation == null) {
                cacheLocation = LocationRealmProxy.insert(realm, defaultLocation, cache);
            }
            // The last argument false marks a normal write, unlike the under-construction setters
            // below, which pass true.
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheLocation, false);
        }
        String realmGet$streamSourceUrl = object.streamSourceUrl();
        if (realmGet$streamSourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$streamSourceUrl, false);
        }
        String realmGet$gatepassUrl = object.gatepassUrl();
        if (realmGet$gatepassUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$gatepassUrl, false);
        }
        String realmGet$ifNoneMatch = object.ifNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = object.ifModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$ifModifiedSince, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert except that an existing row with this identifier is reused instead of
     * raising. Every string column and the location link are written even when null, so no value
     * from the old row survives. Example: a stored row with streamSourceUrl "a" and a new object
     * whose streamSourceUrl is null ends with null in that column.
     */
    public static long insertOrUpdate(Realm realm, Channel2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Channel2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Channel2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.identifier();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } 
        cache.put(object, rowIndex);

        String realmGet$name = object.name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // An explicit null is needed here because the row may already hold a value from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$description = object.description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.visible(), false);
        String realmGet$iconChar = object.iconCharacter();
        if (realmGet$iconChar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$iconChar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.order(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.curated(), false);

        ConnectionEntity defaultLocation = object.defaultLocation();
        if (defaultLocation != null) {
            Long cacheLocation = cache.get(defaultLocation);
            if (cacheLocation == null) {
                cacheLocation = LocationRealmProxy.insertOrUpdate(realm, defaultLocation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheLocation, false);
        } else {
            // Clears any link the existing row had when the new object has no location.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        String realmGet$streamSourceUrl = object.streamSourceUrl();
        if (realmGet$streamSourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$streamSourceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$gatepassUrl = object.gatepassUrl();
        if (realmGet$gatepassUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$gatepassUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$ifNoneMatch = object.ifNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$ifModifiedSince = object.ifModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, pointer and column keys once for all
     * objects. Objects already in the cache are skipped entirely, and live proxies of a Realm with
     * the same path only record their own key. Every other object gets the single-object version's
     * lookup-or-create and full column write, null clears included. Each element is cast to
     * Channel2, so the iterator must yield only that type.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Channel2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Channel2.class);
        long pkColumnIndex = columnInfo.e;
        Channel2 object = null;
        while (objects.hasNext()) {
            object = (Channel2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so the same object appearing again later in the iterator is
                    // skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = -1L;
                    String primaryKeyValue = object.identifier();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    // Cached before the columns are written so a location reached below that leads
                    // back here reuses this key.
                    cache.put(object, rowIndex);
                    String realmGet$name = object.name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$description = object.description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.visible(), false);
                    String realmGet$iconChar = object.iconCharacter();
                    if (realmGet$iconChar != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$iconChar, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.order(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.active(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.curated(), false);

                    ConnectionEntity defaultLocation = object.defaultLocation();
                    if (defaultLocation != null) {
                        Long cacheLocation = cache.get(defaultLocation);
                        if (cacheLocation == null) {
                            cacheLocation = LocationRealmProxy.insertOrUpdate(realm, defaultLocation, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheLocation, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                    }
                    String realmGet$streamSourceUrl = object.streamSourceUrl();
                    if (realmGet$streamSourceUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$streamSourceUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$gatepassUrl = object.gatepassUrl();
                    if (realmGet$gatepassUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$gatepassUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$ifNoneMatch = object.ifNoneMatch();
                    if (realmGet$ifNoneMatch != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$ifNoneMatch, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    String realmGet$ifModifiedSince = object.ifModifiedSince();
                    if (realmGet$ifModifiedSince != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$ifModifiedSince, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Fills an unmanaged Channel2 from a managed one, following the location link one level deeper
     * each time. Past maxDepth or on null it returns null, so with maxDepth 0 the copy has no
     * location. The cache keeps each copy with the smallest depth it was reached at: a visit at
     * the same or greater depth reuses it, while a shallower visit lowers minDepth and refills it
     * so links cut off before can now be followed. Example: reached first at depth 2 and then at
     * depth 1, the fields and location are copied again at depth 1.
     */
    public static Channel2 createDetachedCopy(Channel2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Channel2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Channel2();
            // Cached before the fields are filled, so a cycle back to this object returns the same
            // unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Channel2) cachedObject.object;
            }
            unmanagedObject = (Channel2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setIdentifier(realmObject.identifier());
        unmanagedObject.setName(realmObject.name());
        unmanagedObject.setDescription(realmObject.description());
        unmanagedObject.setVisible(realmObject.visible());
        unmanagedObject.setIconCharacter(realmObject.iconCharacter());
        unmanagedObject.setOrder(realmObject.order());
        unmanagedObject.setActive(realmObject.active());
        unmanagedObject.setCurated(realmObject.curated());
        // Passed depth plus one and the shared cache, so the location's own copy is bounded by the
        // same maxDepth.
        unmanagedObject.setDefaultLocation(LocationRealmProxy.createDetachedCopy(realmObject.defaultLocation(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setStreamSourceUrl(realmObject.streamSourceUrl());
        unmanagedObject.setGatepassUrl(realmObject.gatepassUrl());
        unmanagedObject.setIfNoneMatch(realmObject.ifNoneMatch());
        unmanagedObject.setIfModifiedSince(realmObject.ifModifiedSince());
        return unmanagedObject;
    }

    /**
     * Points the thread-local object context at the given row and this class's column info, builds
     * the proxy that reads them, then clears the context so no later construction picks up this
     * row.
     */
    static ScheduleTrackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Channel2.class), false, Collections.emptyList());
        ScheduleTrackRealmProxy proxy = new ScheduleTrackRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Rewrites every column of the existing row from newObject through OsObjectBuilder and returns
     * the proxy it was given, not newObject. Unlike copy, the location goes into the builder
     * directly: null writes a null link, a cached location is reused, and any other is copied or
     * updated with update forced to true. updateExistingTopLevelObject applies the values to the
     * row whose primary key was added first.
     */
    static Channel2 update(Realm realm, a_2 columnInfo, Channel2 realmObject, Channel2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Channel2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.identifier());
        builder.addString(columnInfo.f, newObject.name());
        builder.addString(columnInfo.g, newObject.description());
        builder.addBoolean(columnInfo.h, newObject.visible());
        builder.addString(columnInfo.i, newObject.iconCharacter());
        builder.addInteger(columnInfo.j, newObject.order());
        builder.addBoolean(columnInfo.k, newObject.active());
        builder.addBoolean(columnInfo.l, newObject.curated());

        ConnectionEntity locationObj = newObject.defaultLocation();
        if (locationObj == null) {
            builder.addNull(columnInfo.m);
        } else {
            ConnectionEntity locationCache = (ConnectionEntity) cache.get(locationObj);
            if (locationCache != null) {
                builder.addObject(columnInfo.m, locationCache);
            } else {
                builder.addObject(columnInfo.m, LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ConnectionEntity.class), locationObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.n, newObject.streamSourceUrl());
        builder.addString(columnInfo.o, newObject.gatepassUrl());
        builder.addString(columnInfo.p, newObject.ifNoneMatch());
        builder.addString(columnInfo.q, newObject.ifModifiedSince());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Under construction the call is ignored unless defaults are accepted and "location" is not an
     * excluded field; otherwise the link is written with the default flag. Outside construction
     * the Realm must be valid; null clears the link, and any other value goes through
     * checkValidObject and is linked by its object key.
     */
    @Override
    public void setDefaultLocation(ConnectionEntity defaultLocation) {
        Realm realm = (Realm) p.getRealm$realm();
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm() || p.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged location is copied into the Realm before it is linked.
            if (defaultLocation != null && !RealmObject.isManaged(defaultLocation)) {
                defaultLocation = realm.copyToRealmOrUpdate(defaultLocation);
            }
            final Row row = p.getRow$realm();
            if (defaultLocation == null) {
                row.nullifyLink(o.m);
            } else {
                p.checkValidObject(defaultLocation);
                // Links to the location row's object key; the true argument marks the write as a
                // default value.
                row.getTable().setLink(o.m, row.getObjectKey(), ((RealmObjectProxy) defaultLocation).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            p.getRealm$realm().checkIfValid();
            if (defaultLocation == null) {
                p.getRow$realm().nullifyLink(o.m);
            } else {
                p.checkValidObject(defaultLocation);
                p.getRow$realm().setLink(o.m, ((RealmObjectProxy) defaultLocation).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Follows the pattern the plain setters share: under construction the value is dropped unless
     * defaults are accepted, or else written through the table with the default flag; once
     * constructed, the Realm's validity is checked and the row written directly.
     */
    @Override
    public void setCurated(boolean curated) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            row.getTable().setBoolean(o.l, row.getObjectKey(), curated, true);
        } else {
            p.getRealm$realm().checkIfValid();
            p.getRow$realm().setBoolean(o.l, curated);
        }
    }

    /**
     * Same pattern as setCurated, writing column k.
     */
    @Override
    public void setActive(boolean active) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            row.getTable().setBoolean(o.k, row.getObjectKey(), active, true);
        } else {
            p.getRealm$realm().checkIfValid();
            p.getRow$realm().setBoolean(o.k, active);
        }
    }

    /**
     * Each getter checks that the Realm is valid before it reads its column from the row.
     */
    @Override
    public boolean curated() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getBoolean(o.l);
    }

    /**
     * gatePassUrl is nullable, so null writes a null column instead of raising, unlike name,
     * description and iconChar.
     */
    @Override
    public void setGatepassUrl(String gatepassUrl) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (gatepassUrl == null) {
                row.getTable().setNull(o.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.o, row.getObjectKey(), gatepassUrl, true);
            }
        } else {
            p.getRealm$realm().checkIfValid();
            if (gatepassUrl == null) {
                p.getRow$realm().setNull(o.o);
            } else {
                p.getRow$realm().setString(o.o, gatepassUrl);
            }
        }
    }

    @Override
    public String gatepassUrl() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.o);
    }

    /**
     * Stored as a long; the cast back keeps the low 32 bits, which round-trips every value this
     * class writes, since those all come from an int.
     */
    @Override
    public int order() {
        p.getRealm$realm().checkIfValid();
        return (int) p.getRow$realm().getLong(o.j);
    }

    @Override
    public String iconCharacter() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.i);
    }

    /**
     * iconChar is required, so null throws in both branches. Under construction the check comes
     * after the default-value test, so with defaults not accepted setIconCharacter(null) returns
     * silently.
     */
    @Override
    public void setIconCharacter(String iconCharacter) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (iconCharacter == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iconChar' to null.");
            }
            row.getTable().setString(o.i, row.getObjectKey(), iconCharacter, true);
        } else {
            p.getRealm$realm().checkIfValid();
            if (iconCharacter == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iconChar' to null.");
            }
            p.getRow$realm().setString(o.i, iconCharacter);
        }
    }

    @Override
    public String streamSourceUrl() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.n);
    }

    /**
     * Nullable like gatePassUrl: null clears the column instead of raising.
     */
    @Override
    public void setStreamSourceUrl(String streamSourceUrl) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (streamSourceUrl == null) {
                row.getTable().setNull(o.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.n, row.getObjectKey(), streamSourceUrl, true);
            }
        } else {
            p.getRealm$realm().checkIfValid();
            if (streamSourceUrl == null) {
                p.getRow$realm().setNull(o.n);
            } else {
                p.getRow$realm().setString(o.n, streamSourceUrl);
            }
        }
    }

    /**
     * Read-only in practice, since setIdentifier refuses any change after construction.
     */
    @Override
    public String identifier() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.e);
    }

    /**
     * Same pattern as setCurated, writing column h.
     */
    @Override
    public void setVisible(boolean visible) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            row.getTable().setBoolean(o.h, row.getObjectKey(), visible, true);
        } else {
            p.getRealm$realm().checkIfValid();
            p.getRow$realm().setBoolean(o.h, visible);
        }
    }

    /**
     * name is required; the null rule and its order match setIconCharacter.
     */
    @Override
    public void setName(String name) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(o.f, row.getObjectKey(), name, true);
        } else {
            p.getRealm$realm().checkIfValid();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            p.getRow$realm().setString(o.f, name);
        }
    }

    /**
     * Nullable; getReplayUrl reads this same column.
     */
    @Override
    public void setIfModifiedSince(String ifModifiedSince) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (ifModifiedSince == null) {
                row.getTable().setNull(o.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.q, row.getObjectKey(), ifModifiedSince, true);
            }
        } else {
            p.getRealm$realm().checkIfValid();
            if (ifModifiedSince == null) {
                p.getRow$realm().setNull(o.q);
            } else {
                p.getRow$realm().setString(o.q, ifModifiedSince);
            }
        }
    }

    @Override
    public boolean active() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getBoolean(o.k);
    }

    /**
     * description is required; the null rule and its order match setIconCharacter.
     */
    @Override
    public void setDescription(String description) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (description == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(o.g, row.getObjectKey(), description, true);
        } else {
            p.getRealm$realm().checkIfValid();
            if (description == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            p.getRow$realm().setString(o.g, description);
        }
    }

    /**
     * getLiveUrl returns this value.
     */
    @Override
    public String ifNoneMatch() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.p);
    }

    /**
     * Writes the int into the integer column j as a long.
     */
    @Override
    public void setOrder(int order) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            row.getTable().setLong(o.j, row.getObjectKey(), order, true);
        } else {
            p.getRealm$realm().checkIfValid();
            p.getRow$realm().setLong(o.j, order);
        }
    }

    /**
     * Once construction is finished, any call, even one passing the current value, throws
     * RealmException after the validity check, because the primary key was fixed when the row was
     * created.
     */
    @Override
    public void setIdentifier(String identifier) {
        if (p.isUnderConstruction()) {
            // Ignored while the object is under construction.
        } else {
            p.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String description() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.g);
    }

    @Override
    public void setIfNoneMatch(String ifNoneMatch) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (ifNoneMatch == null) {
                row.getTable().setNull(o.p, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.p, row.getObjectKey(), ifNoneMatch, true);
            }
        } else {
            p.getRealm$realm().checkIfValid();
            if (ifNoneMatch == null) {
                p.getRow$realm().setNull(o.p);
            } else {
                p.getRow$realm().setString(o.p, ifNoneMatch);
            }
        }
    }

    @Override
    public String name() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.f);
    }

    @Override
    public String ifModifiedSince() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.q);
    }

    @Override
    public boolean visible() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getBoolean(o.h);
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for the ConnectionEntity at the
     * linked key on every call.
     */
    @Override
    public ConnectionEntity defaultLocation() {
        p.getRealm$realm().checkIfValid();
        if (p.getRow$realm().isNullLink(o.m)) {
            return null;
        }
        return p.getRealm$realm().get(ConnectionEntity.class, p.getRow$realm().getLink(o.m), false, Collections.emptyList());
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, in a
     * Realm with the same path, at the same version. The class must be exactly ScheduleTrackRealmProxy, so a plain
     * Channel2 is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        // The parameter o hides the column-info field o, so every o in this method is the other
        // object.
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != ScheduleTrackRealmProxy.class) {
            return false;
        }
        ScheduleTrackRealmProxy other = (ScheduleTrackRealmProxy) o;
        BaseRealm realm = p.getRealm$realm();
        BaseRealm otherRealm = other.p.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Realms at different versions see different snapshots, so their proxies are unequal even
        // for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = p.getRow$realm().getTable().getName();
        String otherTableName = other.p.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Same file, state, version and table, so the object key alone decides.
        return p.getRow$realm().getObjectKey() == other.p.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key but leaves out the frozen state and version that
     * equals also checks, so equal proxies always hash alike. The key's high and low 32 bits are
     * folded by XOR before the cast. Example: null path and table with key 5 give 527*31*31 + 5 =
     * 506452, while key 2^32+1 folds to 0.
     */
    @Override
    public int hashCode() {
        String path = p.getRealm$realm().getPath();
        String tableName = p.getRow$realm().getTable().getName();
        long objectKey = p.getRow$realm().getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // Checked before any getter runs, since every getter calls checkIfValid on the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The location is shown only as "LocationRealm" or "null", never its fields, and nullable
        // strings print as "null".
        return new StringBuilder("ScheduleTrackRealm = proxy[").append("{_id:").append(identifier()).append("}").append(",")
                .append("{name:").append(name()).append("}").append(",").append("{description:").append(description()).append("}")
                .append(",").append("{visible:").append(visible()).append("}").append(",").append("{iconChar:").append(iconCharacter())
                .append("}").append(",").append("{order:").append(order()).append("}").append(",").append("{isActive:")
                .append(active()).append("}").append(",").append("{isCurated:").append(curated()).append("}").append(",")
                .append("{location:").append(defaultLocation() != null ? "LocationRealm" : "null").append("}").append(",")
                .append("{streamSourceUrl:").append(streamSourceUrl() != null ? streamSourceUrl() : "null").append("}").append(",")
                .append("{gatePassUrl:").append(gatepassUrl() != null ? gatepassUrl() : "null").append("}").append(",")
                .append("{ifNoneMatch:").append(ifNoneMatch() != null ? ifNoneMatch() : "null").append("}").append(",")
                .append("{ifModifiedSince:").append(ifModifiedSince() != null ? ifModifiedSince() : "null").append("}").append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that copyOrUpdate, insert and insertOrUpdate inspect to tell whether
        // an object already belongs to a Realm.
        return p;
    }

    /**
     * Copies realm, row, column keys, default flag and excluded fields from the thread-local
     * context, so it must run while newProxyInstance or copyOrUpdate has that context set. The
     * null check on p turns later calls into no-ops.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.p != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.o = (a_2) context.getColumnInfo();
        this.p = new ProxyState<>(this);
        p.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        p.setExcludeFields$realm(context.getExcludeFields());
        p.setRealm$realm(context.getRealm());
        p.setRow$realm(context.getRow());
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo q = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 13 persisted and no computed properties, matching the 13 columns that a_2
        // registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ScheduleTrackRealm", false, 13, 0);
        // _id is the only property marked as primary key. The last flag marks a property required:
        // true for name, description and iconChar, whose setters reject null, and false for the
        // four strings from streamSourceUrl on, whose setters store null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "iconChar", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCurated", RealmFieldType.BOOLEAN, false, false, true);
        // location is a link to a row of the LocationRealm table.
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedProperty("", "streamSourceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatePassUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return q; }

    /**
     * Builds fresh column keys from the given schema, returning a new a_2 on each call.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }
    

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public void setIconChar(String value) {
        // Routes through setIconCharacter, so the same null and construction rules apply.
        setIconCharacter(value);
    }

    @Override
    public void set_id(String value) {
        // Routes through setIdentifier, so after construction this always throws.
        setIdentifier(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so a repeated identifier overwrites the existing
        // row instead of throwing as the single-object insert does.
        insertOrUpdate(realm, objects, cache);
    }

    // The model's own accessors read the row
    @Override
    public String getId() {
        // getId and get_id both read the primary key column.
        return identifier();
    }

    @Override
    public String get_id() {
        return identifier();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public String getDescription() {
        return description();
    }

    @Override
    public boolean getVisible() {
        return visible();
    }

    @Override
    public String getIconChar() {
        return iconCharacter();
    }

    @Override
    public int getOrder() {
        return order();
    }

    @Override
    public boolean getActive() {
        return active();
    }

    @Override
    public boolean getCurated() {
        return curated();
    }

    @Override
    public ConnectionEntity getDefaultLocation() {
        // Looks the linked row up again on each call, the same as defaultLocation.
        return defaultLocation();
    }

    @Override
    public String getStreamSourceUrl() {
        return streamSourceUrl();
    }

    @Override
    public String getGatepassUrl() {
        return gatepassUrl();
    }

    @Override
    public String getLiveUrl() {
        // Reads the ifNoneMatch column.
        return ifNoneMatch();
    }

    @Override
    public String getReplayUrl() {
        // Reads the ifModifiedSince column.
        return ifModifiedSince();
    }
}
