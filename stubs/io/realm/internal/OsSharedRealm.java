// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/** One stored Realm (the file at a path): its tables, schema version and commit version. */
public final class OsSharedRealm {
    /**
     * Stores live only in this process's memory, keyed by path, and are lost on exit, unlike
     * Realm, whose data persists in the file at that path.
     */
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    public final String path;
    final Map<String, Table> tables = new LinkedHashMap<>();
    public long schemaVersion = -1L;
    private long version;
    /**
     * This lock only orders threads of one process; Realm's write lock also keeps out other
     * processes that open the same file.
     */
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, Object[]> backup;
    public final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static synchronized OsSharedRealm getInstance(String path) {
        return STORES.computeIfAbsent(path, OsSharedRealm::new);
    }

    public static synchronized boolean delete(String path) {
        return STORES.remove(path) != null;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' doesn't exist in this Realm.");
        }
        return table;
    }

    public Table createTable(String name) {
        return tables.computeIfAbsent(name, n -> new Table(this, n));
    }

    public boolean isInTransaction() {
        return backup != null;
    }

    public void beginTransaction() {
        writeLock.lock();
        if (backup != null) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        backup = new HashMap<>();
        for (Table table : new ArrayList<>(tables.values())) {
            backup.put(table, table.snapshot());
        }
    }

    /** A commit that changed nothing (a write of the values already stored) notifies no one, as Realm's. */
    public void commitTransaction() {
        checkInTransaction();
        boolean changed = changedSince(backup);
        backup = null;
        if (changed) {
            version++;
        }
        writeLock.unlock();
        if (changed) {
            for (Runnable listener : commitListeners) {
                listener.run();
            }
        }
    }

    private boolean changedSince(Map<Table, Object[]> before) {
        if (before.size() != tables.size()) {
            return true;
        }
        for (Table table : tables.values()) {
            Object[] old = before.get(table);
            if (old == null || !sameRows(old, table.snapshot())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean sameRows(Object[] a, Object[] b) {
        if (!a[1].equals(b[1]) || !a[2].equals(b[2])) {
            return false;
        }
        Map<Long, Object[]> rowsA = (Map<Long, Object[]>) a[0];
        Map<Long, Object[]> rowsB = (Map<Long, Object[]>) b[0];
        if (!rowsA.keySet().equals(rowsB.keySet())) {
            return false;
        }
        for (Map.Entry<Long, Object[]> row : rowsA.entrySet()) {
            if (!java.util.Arrays.deepEquals(row.getValue(), rowsB.get(row.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : new ArrayList<>(tables.values())) {
            if (backup.containsKey(table)) {
                table.restore(backup.get(table));
            } else {
                tables.remove(table.getName());
            }
        }
        backup = null;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (backup == null) {
            throw new IllegalStateException("Not inside a write transaction in " + path);
        }
    }

    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
