// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A typed Realm: objects of the module's model classes, read and written through their proxies. */
public class Realm extends BaseRealm {
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema schema = new RealmSchema(this);
    private int references;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** No default module is generated for this project, so this is null. */
    public static Object getDefaultModule() {
        return null;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /** One instance per thread and path, counted: each getInstance needs its close. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm != null && realm.sharedRealm != OsSharedRealm.getInstance(configuration.getPath())) {
            // Its store was deleted since it opened (deleteRealm): this thread's next instance opens the new store.
            instances.remove(configuration.getPath());
            realm = null;
        }
        if (realm == null) {
            realm = new Realm(configuration);
            try {
                realm.openSchema();
            } catch (RuntimeException e) {
                realm.closeInstance();
                throw e;
            }
            instances.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Drops the stored data of the configuration's Realm. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return OsSharedRealm.delete(configuration.getPath());
    }

    /**
     * Creates the tables of the module's classes. A store at an older schema version is migrated
     * first; a column that its class declares and that the migrated store lacks is an error.
     */
    private void openSchema() {
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        synchronized (sharedRealm) {
            long stored = sharedRealm.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (stored > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + stored + ".");
            }
            boolean existing = stored != -1L;
            sharedRealm.beginTransaction();
            try {
                if (existing && stored < wanted) {
                    if (configuration.getMigration() == null) {
                        throw new RealmMigrationNeededException(getPath(), "Migration is required due to the schema version change, and no migration is set.");
                    }
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                    try {
                        configuration.getMigration().migrate(dynamicRealm, stored, wanted);
                    } finally {
                        dynamicRealm.close();
                    }
                }
                for (OsObjectSchemaInfo info : mediator.getExpectedObjectSchemaInfoMap().values()) {
                    String tableName = Table.getTableNameForClass(info.getClassName());
                    boolean newTable = !sharedRealm.hasTable(tableName);
                    Table table = sharedRealm.createTable(tableName);
                    for (Property property : info.getProperties()) {
                        if (table.getColumnKey(property.getName()) != Table.NO_MATCH) {
                            continue;
                        }
                        // Only a missing column is caught here; a stored column the class no
                        // longer declares, or one whose type or nullability changed, passes,
                        // whereas Realm reports those too as RealmMigrationNeededException.
                        if (!newTable) {
                            throw new RealmMigrationNeededException(getPath(), "Property '" + info.getClassName() + "." + property.getName() + "' has been added.");
                        }
                        String target = property.getLinkedObjectName() == null ? null : Table.getTableNameForClass(property.getLinkedObjectName());
                        long key = table.addColumn(property.getType(), property.getName(), property.isRequired(), target);
                        if (property.isPrimaryKey()) {
                            table.setPrimaryKeyColumn(key);
                        }
                    }
                }
                sharedRealm.schemaVersion = wanted;
                sharedRealm.commitTransaction();
            } catch (RuntimeException e) {
                sharedRealm.cancelTransaction();
                throw e;
            }
        }
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        List<OsObjectSchemaInfo> actual = new ArrayList<>();
        for (OsObjectSchemaInfo info : expected.values()) {
            actual.add(OsObjectSchemaInfo.fromTable(sharedRealm.getTable(Table.getTableNameForClass(info.getClassName())), info));
        }
        OsSchemaInfo osSchemaInfo = new OsSchemaInfo(actual);
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : expected.entrySet()) {
            schema.putColumnInfo(entry.getKey(), entry.getValue().getClassName(), mediator.createColumnInfo(entry.getKey(), osSchemaInfo));
        }
    }

    @Override
    public RealmSchema getSchema() { return schema; }

    Table getTable(Class<? extends RealmModel> clazz) { return schema.getTable(clazz); }

    @Override
    public void close() {
        if (isClosed()) {
            return;
        }
        if (--references <= 0) {
            closeInstance();
        }
    }

    private void closeInstance() {
        if (INSTANCES.get().get(getPath()) == this) {
            INSTANCES.get().remove(getPath());
        }
        super.close();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Realm runs the transaction on a worker thread and reports back on this one; the in-memory store runs it here,
     * at once, and then reports its end.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // Neither callback is checked for null, so a null onSuccess or onError throws
        // NullPointerException here, where Realm accepts null callbacks.
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
            return;
        }
        onSuccess.onSuccess();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        // Only a RuntimeException cancels the transaction here; Realm cancels on any Throwable, so
        // an Error from execute leaves this store's transaction open.
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private void checkWrite(RealmModel object) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private Class<? extends RealmModel> classOf(RealmModel object) {
        return Util.getOriginalModelClass(object.getClass());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkWrite(object);
        // The flags are ignored, since the mediator always gets an empty set, so
        // CHECK_SAME_VALUES_BEFORE_SET has no effect as it would in Realm; copyToRealmOrUpdate and
        // both list forms drop their flags too.
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWrite(object);
        if (!configuration.getSchemaMediator().hasPrimaryKey(classOf(object))) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + classOf(object));
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object));
        }
        return copies;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        checkWrite(object);
        configuration.getSchemaMediator().insert(this, object, new HashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        // A negative maxDepth is not rejected here as Realm rejects it; the list form below also
        // skips this validity check for each object.
        if (!RealmObject.isValid(object) || !RealmObject.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : objects) {
            copies.add(configuration.getSchemaMediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    /** A new object of an embedded class, set as parent's field. */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parentObject, String parentProperty) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        io.realm.internal.Row parentRow = ((RealmObjectProxy) parentObject).realmGet$proxyState().getRow$realm();
        long column = parentRow.getColumnKey(parentProperty);
        long key = io.realm.internal.OsObject.createEmbeddedObject(parentRow.getTable(), parentRow.getObjectKey(), column);
        return get(clazz, key, true, Collections.emptyList());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        getTable(clazz).clear();
    }

    public void deleteAll() {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        for (Class<? extends RealmModel> clazz : configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().keySet()) {
            getTable(clazz).clear();
        }
    }

    public boolean isEmpty() {
        for (Class<? extends RealmModel> clazz : configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().keySet()) {
            if (getTable(clazz).size() > 0) {
                return false;
            }
        }
        return true;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(this, listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListeners(this, listener);
    }

    /**
     * Only checks that the instance is open; unlike Realm, it does not throw when called inside a
     * transaction.
     */
    public void refresh() {
        checkIfValid();
    }
}
