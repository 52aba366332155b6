// Replacement for ML Kit's InputImage (com.google.mlkit, served only from Google's Maven repository): a camera frame
// handed to the barcode scanner. It keeps the frame's luminance (the first plane of a YUV_420_888 image) and rotation.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    val luminance: ByteArray,
    val width: Int,
    val height: Int,
    val rowStride: Int,
    val rotationDegrees: Int,
) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            return InputImage(bytes, image.width, image.height, plane.rowStride, rotationDegrees)
        }
    }
}
