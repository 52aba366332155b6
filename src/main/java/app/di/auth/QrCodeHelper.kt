/*
 * Builds the ML Kit barcode scanner settings and client used for QR decoding; callers pass
 * defaultOptions, or their own options, to createClient.
 */
package app.di.auth

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

/**
 * Contains initialization logic for QR code decoding.
 */
class QrCodeHelper {

    /**
     * Builds a new options object on every read instead of caching one.
     */
    val defaultOptions: BarcodeScannerOptions
        get() {
            return BarcodeScannerOptions.Builder()
                // QR code format
                .setBarcodeFormats(256)
                .build()
        }

    fun createClient(options: BarcodeScannerOptions): BarcodeScanner {
        return BarcodeScanning.getClient(options)
    }
}
