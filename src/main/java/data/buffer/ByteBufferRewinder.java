/*
 * Lets Glide read a ByteBuffer again from its start. rewindAndGet resets the position to zero and
 * returns the same buffer. The nested factory, registered for the ByteBuffer data class, builds
 * one rewinder per buffer.
 */
package data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);

        // The same buffer object is returned with only its position changed. Its limit and
        // contents are left as they were.
        return buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to do.
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
