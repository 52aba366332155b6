/*
 * Generates a QR bitmap for a connection code, scans it back with zxing's QRCodeReader, and checks
 * the decoded text and its classification; it also checks the error for an oversized payload and
 * how several strings are classified.
 */
package app.util

import android.app.Application
import app.util.QrCodeGenerator.QrCodeType
import com.cilabs.conf.ces.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My QR code is read back by a scan: generated, decoded by zxing, classified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeGeneratorTest {
    private val generator = QrCodeGenerator(RuntimeEnvironment.getApplication().resources)

    @Test
    fun myQrCodeScansBackAsAConnectionPattern() {
        val code = "123e4567-e89b-12d3-a456-426614174000|Ab3_x-9Z"
        val bitmap = generator.generateQrBitmapSingle(code, R.dimen.qr_code_size).blockingGet()
        // getPixels with a stride of width fills the array row by row with ARGB ints, the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        val frame = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // decode throws zxing's NotFoundException when no code is found in the frame, which fails
        // the test.
        val scanned = QRCodeReader().decode(frame).text

        assertEquals(code, scanned)
        assertEquals(QrCodeType.QR_PATTERN_VALID, generator.classifyQrCode(scanned))
    }

    @Test
    fun aPayloadTooLongForAQrCodeGivesAnErrorNotACrash() {
        // Lowercase x needs byte mode, and 3000 bytes exceed 2953, the most a QR code holds in
        // byte mode at version 40 with low error correction, so the Single is expected to end in
        // IllegalStateException.
        generator.generateQrBitmapSingle("x".repeat(3000), R.dimen.qr_code_size).test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun classifiesLinksUrlsAndOtherCodes() {
        assertEquals(QrCodeType.QR_DEEPLINK_VALID, generator.classifyQrCode("https://deeplinks.example/attendance/42"))
        assertEquals(QrCodeType.QR_WEB_LOGIN_VALID, generator.classifyQrCode("https://deeplinks.example/login#token"))
        assertEquals(QrCodeType.QR_URL_VALID, generator.classifyQrCode("https://example.org/page"))
        assertEquals(QrCodeType.QR_INVALID, generator.classifyQrCode("123E4567-E89B-12D3-A456-426614174000|Ab3_x-9Z"))
        assertEquals(QrCodeType.QR_INVALID, generator.classifyQrCode("not a code"))
    }
}
