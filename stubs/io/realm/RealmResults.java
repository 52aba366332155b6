// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The live result of a query: evaluated again once the Realm has committed or the table has
 * gained or lost rows. Iteration runs over a snapshot, so deleting while iterating is safe.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final boolean async;
    private List<Long> keys;
    private Object seenVersion;
    private long seenSize = -1L;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        this.async = async;
    }

    private List<Long> keys() {
        Object version = query.getRealm().sharedRealm.getVersionID();
        long size = query.getTable().size();
        if (keys == null || !version.equals(seenVersion) || size != seenSize) {
            keys = query.keys();
            seenVersion = version;
            seenSize = size;
        }
        return keys;
    }

    List<Long> objectKeys() {
        return new ArrayList<>(keys());
    }

    public Realm getRealm() { return query.getRealm(); }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        query.getRealm().checkIfValid();
        return (E) query.getRealm().get((Class<? extends RealmModel>) query.getClazz(), keys().get(location), false, Collections.emptyList());
    }

    @Override
    public Iterator<E> iterator() {
        List<E> snapshot = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            snapshot.add(get(i));
        }
        return snapshot.iterator();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) { return isEmpty() ? defaultValue : get(0); }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) { return isEmpty() ? defaultValue : get(size() - 1); }

    /**
     * Always true in this stub, even for an async query, unlike Realm, where an async query's
     * results report false until their first load has finished.
     */
    public boolean isLoaded() { return true; }

    public boolean load() { return true; }

    public boolean isValid() { return !query.getRealm().isClosed(); }

    public boolean isManaged() { return true; }

    /**
     * Always false in this stub, whereas Realm returns true for results taken from a frozen Realm
     * or made by freeze().
     */
    public boolean isFrozen() { return false; }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.getRealm(), query.getClazz(), this::objectKeys);
    }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return where().sort(fieldName, sortOrder).findAll(); }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) { return where().sort(fieldNames, sortOrders).findAll(); }

    public boolean deleteAllFromRealm() {
        query.getRealm().checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        List<Long> doomed = objectKeys();
        for (Long key : doomed) {
            query.getTable().removeRow(key);
        }
        keys = null;
        return !doomed.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) get(size() - 1));
        return true;
    }

    /** Called after each commit; an async query's listener is also called once it has "loaded". */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // Realm also throws when the current thread cannot deliver notifications, such as a thread
        // without a Looper; this stub registers the listener anyway and only skips the async first
        // call.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.getRealm().addListener(this, listener, () -> listener.onChange(this));
        if (async && Looper.myLooper() != null) {
            new Handler(Looper.myLooper()).post(() -> {
                if (isValid()) {
                    listener.onChange(this);
                }
            });
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.getRealm().removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        query.getRealm().removeListeners(this, null);
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return query.getRealm().getConfiguration().getRxFactory().from(query.getRealm(), this);
    }
}
