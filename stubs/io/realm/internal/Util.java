// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    /** The model class of an object's class: a proxy class's superclass, else the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
