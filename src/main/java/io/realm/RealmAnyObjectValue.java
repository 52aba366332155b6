/*
 * Wraps a Realm object as an OBJECT-typed RealmAny value, built either from a model the caller
 * supplies or by loading the row a native RealmAny points at. Only a managed proxy can be turned
 * back into a native value. getModelClass reports the model class rather than its proxy subclass,
 * and equals, hashCode and toString all defer to the wrapped model.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

class RealmAnyObjectValue extends RealmAnyValue {
    private final RealmModel model;
    private final Class<? extends RealmModel> modelClass;

    /**
     * Loads the row at the native value's row key as the given class, with no excluded fields.
     */
    static private <T extends RealmModel> T fetchObject(BaseRealm realm, Class<T> clazz, NativeRealmAny nativeRealmAny) {
        return realm.get(clazz, nativeRealmAny.getRealmModelRowKey(), false, Collections.<String>emptyList());
    }

    /**
     * value must not be null, since getClass is called on it; the stored class may be a proxy
     * subclass.
     */
    RealmAnyObjectValue(RealmModel value) {
        super(RealmAny.RealmAnyType.OBJECT);
        this.model = value;
        this.modelClass = value.getClass();
    }

    <T extends RealmModel> RealmAnyObjectValue(BaseRealm realm, NativeRealmAny managedAny, Class<T> clazz) {
        super(RealmAny.RealmAnyType.OBJECT, managedAny);
        modelClass = clazz;
        model = fetchObject(realm, clazz, managedAny);
    }

    @Override
    protected NativeRealmAny toNativeRealmAny() {
        if (!(model instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }

        return new NativeRealmAny(castValue(RealmObjectProxy.class));
    }

    @Override
    Class<?> getModelClass() {
        // We always extract the superclass instead of the real class.
        if (RealmObjectProxy.class.isAssignableFrom(modelClass)) {
            // For example, a MutualSocialConnectionRealmProxy instance yields SocialConnection
            // here.
            return modelClass.getSuperclass();
        }

        return this.modelClass;
    }

    @Override
    <T> T castValue(Class<T> clazz) {
        return clazz.cast(model);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(this.getClass().equals(other.getClass()))) {
            return false;
        }
        RealmAnyObjectValue otherValue = (RealmAnyObjectValue) other;

        if (this.model == null) {
            return (otherValue.model == null);
        }

        return this.model.equals(otherValue.model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return model.toString();
    }
}
