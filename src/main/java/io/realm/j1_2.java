/*
 * Specializes z_2 for String elements, where each operation casts its argument or result to String
 * and delegates to methods of the inherited b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class j1_2 extends z_2<String> {
    j1_2(a_2 realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        // A null argument casts without error, but any non-String object throws ClassCastException
        // here.
        b.n((String) value);
    }

    // Accepts null or a String, rejects everything else.
    @Override
    protected void e(Object value) {
        if (value != null && !(value instanceof String)) {
            // Locale.ENGLISH keeps the message independent of the default locale, and the message
            // names the rejected value's runtime class.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.String", value.getClass().getName()}));
        }
    }

    @Override
    public void k(int location, Object object) {
        b.H(location, (String) object);
    }

    @Override
    protected void r(int location, Object object) {
        b.a0(location, (String) object);
    }

    @Override
    public String g(int location) {
        return (String) b.v(location);
    }
}
