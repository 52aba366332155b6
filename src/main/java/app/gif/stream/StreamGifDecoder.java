/*
 * Decodes a GIF from an InputStream for Glide. It reads the whole stream into memory, wraps the
 * bytes in a ByteBuffer and hands them to the ByteBuffer decoder it was built with. handles
 * decides whether this decoder applies by checking options first and then asking the header
 * parsers for the image type. decode does the reading and delegates, so all GIF parsing happens in
 * the wrapped decoder.
 */
package app.gif.stream;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;

import app.gif.stream.c_2;
import app.gif.stream.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.cache2.d_2;

import y7.b_2;

public class StreamGifDecoder implements ResourceDecoder<InputStream, c_2> {
    private static final String TAG = "StreamGifDecoder";

    @Override
    public boolean handles(InputStream source, d_2 options) throws IOException {
        // The && short-circuits, so when options.c(i_2.b) is true the method returns false without
        // reading the stream header.
        return !options.c(i_2.b)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    /**
     * 16 KiB serves as both the read chunk size and the starting capacity of the output buffer,
     * which grows for larger inputs.
     */
    private static final int BUFFER_SIZE = 16384;
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, c_2> byteBufferDecoder;
    private final b_2 arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, c_2> byteBufferDecoder,
                            b_2 arrayPool){
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Loops until read returns -1, so it blocks until the stream ends, and it does not close the
     * stream. An empty stream yields a zero-length array, not null. On IOException it logs only if
     * TAG is loggable at level 5 (Log.WARN) and returns null instead of rethrowing.
     */
    private static byte[] readStream(InputStream is){
        ByteArrayOutputStream os = new ByteArrayOutputStream(BUFFER_SIZE);

        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = is.read(buffer)) != -1){
                os.write(buffer, 0, read);
            }
            os.flush();
        } catch (IOException e){
            if (Log.isLoggable(TAG, 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }

        return os.toByteArray();
    }

    @Override
    public x7.c_2<c_2> decode(InputStream source, int width, int height, d_2 options) throws IOException {
        byte[] data = readStream(source);
        // A null from readStream means reading failed; decode passes that on as a null result
        // rather than throwing.
        if (data == null) {
            return null;
        } else {
            // wrap uses the array without copying, so the buffer starts at position 0 with its
            // limit equal to the number of bytes read.
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return byteBufferDecoder.decode(byteBuffer, width, height, options);
        }
    }
}
