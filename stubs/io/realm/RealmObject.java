// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    /** A proxy takes its realm, row and column keys from the thread's object context as it is built. */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean isValid() { return isValid(this); }

    public final boolean isManaged() { return isManaged(this); }

    public final boolean isLoaded() { return isLoaded(this); }

    public final boolean isFrozen() { return isFrozen(this); }

    public final void deleteFromRealm() { deleteFromRealm(this); }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) { addChangeListener((E) this, listener); }

    public final void removeAllChangeListeners() { removeAllChangeListeners(this); }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() { return (Flowable<E>) asFlowable(this); }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state.getRealm$realm() != null && !state.getRealm$realm().isClosed() && state.getRow$realm().isValid();
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) { return object instanceof RealmObjectProxy; }

    /**
     * Always true in this stub, whereas in Realm an object returned by an async query reports
     * false until its data has loaded.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) { return true; }

    /**
     * Always false in this stub, while Realm reports true for objects taken from a frozen Realm.
     */
    public static <E extends RealmModel> boolean isFrozen(E object) { return false; }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.getRealm$realm().checkIfValid();
        state.getRow$realm().getTable().removeRow(state.getRow$realm().getObjectKey());
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        managedRealm(object).addObjectListener(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        managedRealm(object).removeObjectListeners(object);
    }

    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        BaseRealm realm = managedRealm(object);
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("Only objects of a typed Realm can be observed.");
        }
        return realm.getConfiguration().getRxFactory().from((Realm) realm, object);
    }

    private static BaseRealm managedRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed RealmObjects can be observed.");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
    }
}
