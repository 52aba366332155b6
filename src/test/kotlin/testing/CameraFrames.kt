/*
 * Builds a fake CameraX frame for scanner tests: ZXing draws the text as a 240 by 240 QR matrix,
 * which becomes a one-byte-per-pixel luminance plane in an Image, wrapped by proxies for ImageInfo
 * and ImageProxy.
 */
package testing

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** A camera frame (its luminance plane), as CameraX hands one to an analyzer, showing [text] as a QR code. */
fun frameShowing(text: String): ImageProxy {
    val size = 240
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Byte i is column i % size and row i / size, so with row stride 240 the pixel at column 3,
    // row 1 is byte 243; dark modules become 0 and light ones 255.
    val luminance = ByteArray(size * size) { i -> if (matrix.get(i % size, i / size)) 0 else 255.toByte() }
    val plane = object : Image.Plane() {
        override fun getRowStride() = size
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }
    val image = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = size
        override fun getHeight() = size
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf(plane)
        override fun close() {}
    }
    val info = Proxy.newProxyInstance(ImageInfo::class.java.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
        if (m.name == "getRotationDegrees") 0 else null
    }
    // Only getImage and getImageInfo give values; close and every other ImageProxy call return
    // null from the proxy.
    return Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
        when (m.name) { "getImage" -> image; "getImageInfo" -> info; else -> null }
    } as ImageProxy
}
