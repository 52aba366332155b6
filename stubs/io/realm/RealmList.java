// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list field: a plain list while unmanaged; once managed, a view of the row's list cell, where an
 * unmanaged object added is copied into the Realm first.
 */
public class RealmList<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;
    private final List<E> unmanagedList;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.realm = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        Collections.addAll(unmanagedList, objects);
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
        this.unmanagedList = null;
    }

    public boolean isManaged() { return realm != null; }

    /** The managed list's backing list (null for an unmanaged list). */
    OsList getOsList() { return osList; }

    public boolean isValid() { return realm == null || (!realm.isClosed() && osList.isValid()); }

    private boolean isModelList() { return RealmModel.class.isAssignableFrom(clazz); }

    @SuppressWarnings("unchecked")
    private Object toStored(E object) {
        if (!isModelList()) {
            return object instanceof Integer || object instanceof Short || object instanceof Byte ? ((Number) object).longValue() : object;
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            Realm typed = (Realm) realm;
            model = typed.getConfiguration().getSchemaMediator().hasPrimaryKey((Class<? extends RealmModel>) clazz)
                    ? typed.copyToRealmOrUpdate(model) : typed.copyToRealm(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, (Long) osList.getValue(location), false, Collections.emptyList());
        }
        Object value = osList.getValue(location);
        return (E) (clazz == Integer.class && value != null ? Integer.valueOf(((Number) value).intValue()) : value);
    }

    @Override
    public int size() {
        return isManaged() ? (int) osList.size() : unmanagedList.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            // Unlike Realm's managed list, add, set, remove and clear here do not first check that
            // the Realm is still open; only get does.
            osList.insertValue(location, toStored(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        E old = get(location);
        if (!isManaged()) {
            unmanagedList.set(location, object);
        } else {
            osList.setValue(location, toStored(object));
        }
        return old;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (!isManaged()) {
            unmanagedList.remove(location);
        } else {
            osList.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            osList.removeAll();
        }
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        for (E object : objects) {
            add(object);
        }
        return !objects.isEmpty();
    }

    public E first() { return get(0); }

    public E last() { return get(size() - 1); }

    /** A query over the objects in this managed list. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (!isManaged() || !isModelList()) {
            throw new UnsupportedOperationException("This method is only available in managed mode on lists of objects.");
        }
        return new RealmQuery<>((Realm) realm, clazz, () -> {
            List<Long> keys = new ArrayList<>();
            for (int i = 0; i < osList.size(); i++) {
                keys.add((Long) osList.getValue(i));
            }
            return keys;
        });
    }

    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        boolean any = !isEmpty();
        osList.deleteAll();
        return any;
    }
}
