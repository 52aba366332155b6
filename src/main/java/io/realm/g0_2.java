/*
 * Wraps a native value holding an ObjectId, tagged OBJECT_ID, and can rebuild a native value from
 * it.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

final class g0_2 extends k0_2 {
    g0_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asObjectId(), n0_2.a_2.OBJECT_ID, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        // Builds a new NativeRealmAny from the ObjectId that g returns.
        return new NativeRealmAny(super.g(ObjectId.class));
    }
}
