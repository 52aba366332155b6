// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What typed and dynamic Realm instances share: the store, transactions and change listeners. */
public abstract class BaseRealm implements Closeable {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId = Thread.currentThread().getId();
    public final OsSharedRealm sharedRealm;
    protected final RealmConfiguration configuration;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable onCommit = this::notifyListeners;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        sharedRealm.commitListeners.add(onCommit);
    }

    public abstract RealmSchema getSchema();

    public String getPath() { return configuration.getPath(); }

    public RealmConfiguration getConfiguration() { return configuration; }

    public long getVersion() { return sharedRealm.schemaVersion; }

    /**
     * Always false in this stub, which has no freeze; in Realm a frozen instance returns true.
     */
    public boolean isFrozen() { return false; }

    public boolean isClosed() { return closed; }

    public OsSharedRealm getSharedRealm() { return sharedRealm; }

    /**
     * Only the closed flag is checked here, whereas Realm also throws IllegalStateException when
     * the instance is used from a thread other than the one that opened it.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isInTransaction() { return sharedRealm.isInTransaction(); }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    void checkIfInTransaction(String message) {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Closes from any thread here, whereas Realm throws IllegalStateException when close is called
     * off the opening thread.
     */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            sharedRealm.commitListeners.remove(onCommit);
            listeners.clear();
        }
    }

    /** The object of row key rowKey in clazz's table, built by the mediator. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        Row row = table.getUncheckedRow(rowKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /** Runs callback after each commit to this Realm's store, posted to this thread's looper if it has one. */
    void addListener(Object owner, Object key, Runnable callback) {
        checkIfValid();
        // Realm throws IllegalStateException when a listener is added on a thread without a
        // Looper; here such a listener gets no handler and runs directly inside the committing
        // call.
        Looper looper = Looper.myLooper();
        listeners.add(new Listener(owner, key, callback, looper == null ? null : new Handler(looper)));
    }

    /** Removes owner's listeners: the one registered under key, or all of them for a null key. */
    void removeListeners(Object owner, Object key) {
        for (Listener listener : listeners) {
            if (listener.owner == owner && (key == null || listener.key == key)) {
                listeners.remove(listener);
            }
        }
    }

    <E extends RealmModel> void addObjectListener(E object, RealmChangeListener<E> listener) {
        addListener(object, listener, () -> {
            if (RealmObject.isValid(object)) {
                listener.onChange(object);
            }
        });
    }

    <E extends RealmModel> void removeObjectListeners(E object) {
        removeListeners(object, null);
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            if (listener.handler == null) {
                deliver(listener);
            } else {
                listener.handler.post(() -> deliver(listener));
            }
        }
    }

    private void deliver(Listener listener) {
        if (!closed && listeners.contains(listener)) {
            listener.callback.run();
        }
    }

    private static final class Listener {
        final Object owner;
        final Object key;
        final Runnable callback;
        final Handler handler;

        Listener(Object owner, Object key, Runnable callback, Handler handler) {
            this.owner = owner;
            this.key = key;
            this.callback = callback;
            this.handler = handler;
        }
    }

    /** Hands the realm, row and column info to a proxy's constructor on this thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() { return realm; }

        public Row getRow() { return row; }

        public ColumnInfo getColumnInfo() { return columnInfo; }

        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }

        public List<String> getExcludeFields() { return excludeFields; }

        public List<String> getExcludedFields() { return excludeFields; }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
