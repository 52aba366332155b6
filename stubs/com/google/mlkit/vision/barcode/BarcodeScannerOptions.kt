// Replacement for ML Kit's BarcodeScannerOptions (com.google.mlkit, served only from Google's Maven repository):
// the formats a scanner looks for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply {
            formats = moreFormats.fold(format) { all, next -> all or next }
        }

        fun build() = BarcodeScannerOptions(formats)
    }
}
