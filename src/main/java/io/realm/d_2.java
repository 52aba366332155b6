/*
 * Adapts a managed list to Boolean elements: each accessor casts between Object and Boolean around
 * calls on the inherited b, and e rejects non-Boolean values.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class d_2 extends ManagedListOperator<Boolean> {
    d_2(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object obj) {
        b.b((Boolean) obj);
    }

    @Override
    public Boolean g(int location) {
        return (Boolean) b.v(location);
    }

    @Override
    protected void r(int location, Object object) {
        b.Q(location, (Boolean) object);
    }

    @Override
    public void k(int location, Object object) {
        b.x(location, (Boolean) object);
    }

    @Override
    protected void e(Object value) {
        // Null passes this check; only a non-null value of another type throws, with a message
        // naming Boolean and the value's actual class.
        if (value != null && !(value instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", value.getClass().getName()));
        }
    }
}
