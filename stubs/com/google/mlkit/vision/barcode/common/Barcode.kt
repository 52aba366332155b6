// Replacement for ML Kit's Barcode (com.google.mlkit, served only from Google's Maven repository): one decoded code.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
