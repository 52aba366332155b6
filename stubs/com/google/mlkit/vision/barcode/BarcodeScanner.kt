// Replacement for ML Kit's BarcodeScanner (com.google.mlkit, served only from Google's Maven repository): finds the QR
// codes of a frame with the served ZXing decoder.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {

    /** Decodes the frame; a frame without a code gives an empty list, as ML Kit does. */
    fun process(image: InputImage): Task<List<Barcode>> {
        if (options.formats and Barcode.FORMAT_QR_CODE == 0) return Tasks.forResult(emptyList())
        val source = PlanarYUVLuminanceSource(image.luminance, image.rowStride, image.height, 0, 0,
            image.width, image.height, false)
        return try {
            val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
            Tasks.forResult(listOf(Barcode(result.text)))
        } catch (notFound: NotFoundException) {
            Tasks.forResult(emptyList())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
