/*
 * Wraps a native RealmAny that holds a float, reading it through asFloat and tagging it
 * RealmAny.Type.FLOAT.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class FloatRealmAnyValue extends k0_2 {
    FloatRealmAnyValue(NativeRealmAny aNativeValue) {
        super(aNativeValue.asFloat(), RealmAny.Type.FLOAT, aNativeValue);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(g(Float.class));
    }
}
