/*
 * Adapts a managed native list to Float elements. Values are first checked to be any Number, and
 * each insert, add or set converts them with floatValue before handing them to the inherited field
 * b. Reads cast the stored element back to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class RealmFloatList extends ManagedListOperator<Float> {

    RealmFloatList(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void e(Object value) {
        // A null value passes this check without an exception.
        if (value == null) {
            return;
        }
        // Any Number subtype is accepted. For example, an Integer 3 is later stored as 3.0f
        // through floatValue.
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName()));
        }
    }

    @Override
    public void c(Object value) {
        b.f(((Number) value).floatValue());
    }

    @Override
    public void k(int location, Object value) {
        b.B(location, ((Number) value).floatValue());
    }

    @Override
    protected void r(int location, Object object) {
        b.U(location, ((Number) object).floatValue());
    }

    @Override
    public Float g(int location) {
        return (Float) b.v(location);
    }
}
