/*
 * Adapts a managed list operator to Double elements: writes accept any Number and convert it to a
 * double before passing it on, and reads cast the fetched value to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class l_2 extends ManagedListOperator<Double> {
    l_2(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object o) {
        // Converting through Number lets an Integer 3 be stored as 3.0.
        b.e(((Number) o).doubleValue());
    }

    @Override
    public void k(int location, Object o) {
        b.A(location, ((Number) o).doubleValue());
    }

    @Override
    protected void r(int pos, Object o) {
        b.T(pos, ((Number) o).doubleValue());
    }

    @Override
    protected void e(Object value) {
        // Null is allowed through without a type check.
        if (value == null) {
            return;
        }
        // Any other non-Number value, such as a String, is rejected, with its class name in the
        // message.
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    public Double g(int location) {
        return (Double) b.v(location);
    }
}
