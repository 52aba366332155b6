/*
 * Renders text as a square-capable QR bitmap and sorts scanned codes into QrCodeType values.
 * generateQrBitmap encodes the text as UTF-8 and paints each matrix cell black or white into an
 * ARGB bitmap, returning null when encoding fails. generateQrBitmapSingle turns that null into an
 * error. classifyQrCode tests the code against the rules in a fixed order, and the first rule that
 * matches decides the type.
 */
package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Patterns
import androidx.annotation.DimenRes
import com.cilabs.conf.ces.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.EncodeHintType
import io.reactivex.Single
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

class QrCodeGenerator(
    private val resources: Resources,
) {

    /**
     * Square output: the dimension in pixels is used for both width and height, and the Single
     * signals an error when no bitmap is produced.
     */
    fun generateQrBitmapSingle(text: String, @DimenRes sizeResId: Int): Single<Bitmap> {
        // The dimension resource is converted to whole pixels and used for both width and height.
        val width = resources.getDimensionPixelSize(sizeResId)
        val bitmap = generateQrBitmap(text, width, width)
            ?: return Single.error(IllegalStateException("Generating QR code error"))
        return Single.just(bitmap)
    }

    fun generateQrBitmap(payload: String, width: Int, height: Int): Bitmap? {
        val writer = QRCodeWriter()

        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"

        try {
            val bitMatrix = writer.encode(payload, BarcodeFormat.QR_CODE, width, height, hints)

            // Pixels are stored row by row, so cell (x, y) sits at index y * width + x; for
            // example, (3, 2) in a 10-wide bitmap is index 23.
            val pixels = IntArray(width * height)

            val black = resources.getColor(R.color.black)
            val white = resources.getColor(R.color.white)

            for (y in 0 until height) {
                val offset = y * width

                for (x in 0 until width) {
                    // A set matrix cell is a dark module and is painted black; every other cell is
                    // painted white.
                    pixels[offset + x] = when (bitMatrix.get(x, y)) {
                        true -> black
                        else -> white
                    }
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            return bitmap
        } catch (e: WriterException) {
            // Only WriterException is caught here; any other exception propagates to the caller.
            timber.log.Timber.e(e, "Generating QR code error")
        }
        return null
    }

    /**
     * The order of checks matters. App links are also web URLs, so isAppLink must run before
     * isWebUrl, or app links would come out as QR_URL_VALID.
     */
    fun classifyQrCode(code: String): QrCodeType = when {
        isPatternValid(code) -> {
            QrCodeType.QR_PATTERN_VALID
        }

        isAppLink(code) -> classifyLink(code)

        isWebUrl(code) -> {
            QrCodeType.QR_URL_VALID
        }

        else -> {
            QrCodeType.QR_INVALID
        }
    }

    private fun classifyLink(url: String): QrCodeType {
        val type = when {
            isWebLoginLink(url) -> QrCodeType.QR_WEB_LOGIN_VALID

            else -> QrCodeType.QR_DEEPLINK_VALID
        }

        return type
    }

    private fun isPatternValid(url: String): Boolean {
        // The anchors require the whole code to match: a lowercase hex group of 8-4-4-4-12
        // characters, a literal pipe, then exactly 8 letters, digits, underscores or hyphens.
        val PATTERN =
            "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\|[a-zA-Z0-9_-]{8}$"
        return Regex(PATTERN).containsMatchIn(url)
    }

    /**
     * Any app link that contains a '#' counts as a web login link; every other app link is a
     * deeplink.
     */
    private fun isWebLoginLink(url: String) = url.contains("#")

    private fun isAppLink(url: String): Boolean {
        val PATTERN = "(https:\\/\\/deeplinks.example)"
        // containsMatchIn accepts the prefix anywhere in the code, not only at the start.
        return Regex(PATTERN).containsMatchIn(url)
    }

    companion object QrCodeCompanion

    /**
     * matches() requires the entire code to be a web URL, so a URL with trailing text is invalid.
     */
    private fun isWebUrl(url: String) = Patterns.WEB_URL.matcher(url).matches()

    enum class QrCodeType {
        QR_PATTERN_VALID,
        QR_URL_VALID,
        QR_WEB_LOGIN_VALID,
        QR_INVALID,
        QR_DEEPLINK_VALID,
    }
}
