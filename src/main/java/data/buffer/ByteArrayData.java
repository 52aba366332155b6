/*
 * Wraps a byte array as a c_2<byte[]>: get() returns the stored array, a() its length and d()
 * byte[].class, while b() does nothing.
 */
package data.buffer;

import p8.j_2;

import app.cache3.c_2;

public class ByteArrayData implements c_2<byte[]> {
    private final byte[] data;

    public ByteArrayData(byte[] bytes) {
        data = j_2.d(bytes);
    }

    @Override
    public int a() {
        // This is the length of the stored array, which is j_2.d's result rather than the raw
        // argument.
        return data.length;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }

    @Override
    public void b() {
    }
}
