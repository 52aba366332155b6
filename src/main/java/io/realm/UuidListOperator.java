/*
 * Adapts managed-list operations to UUID elements: add, set, insert and get each cast the value
 * and delegate to the matching OsList call.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

/**
 * Implementation of typed list operations used when dealing with a Java {@link java.util.UUID} list.
 */
final class UuidListOperator extends ManagedListOperator<UUID> {
    @Override
    public void add(Object object) {
        this.osList.addUUID((UUID) object);
    }

    @Override
    protected void validateValue(Object value) {
        // Null passes, as does any UUID. Any other type throws IllegalArgumentException naming the
        // expected and actual classes, for example java.lang.String.
        if (value == null) {
            return;
        }
        if (value instanceof UUID) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                UUID.class.getName(),
                value.getClass().getName()));
    }

    @Override
    public void set(int location, Object object) {
        this.osList.setUUID(location, (UUID) object);
    }

    @Override
    protected void insert(int location, Object object) {
        this.osList.insertUUID(location, (UUID) object);
    }

    @Override
    public UUID get(int location) {
        return (UUID) this.osList.getValue(location);
    }

    /**
     * Passes the Realm, native list and element class unchanged to ManagedListOperator.
     */
    UuidListOperator(BaseRealm realm, OsList osList, Class<UUID> clazz) {
        super(realm, osList, clazz);
    }
}
