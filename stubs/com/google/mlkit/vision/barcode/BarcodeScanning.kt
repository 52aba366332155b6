// Replacement for ML Kit's BarcodeScanning (com.google.mlkit, served only from Google's Maven repository): makes scanners.
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}
