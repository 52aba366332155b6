/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and publishes decoded QR text to
 * subscribers. analyze wraps each frame with its rotation, and processImage runs the detector
 * asynchronously. The success or failure listener pushes a Result into the relay and then closes
 * the frame. Each path closes the ImageProxy once, which CameraX needs before it delivers the next
 * frame.
 */
package app.di.auth

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrFinderAnalyzer(private val detector: BarcodeScanner) : ImageAnalysis.Analyzer {

    /**
     * A relay never terminates, so a detection error arrives as Result.failure and the stream
     * keeps emitting; subscribers only see results pushed after they subscribe.
     */
    private val resultRelay: com.jakewharton.rxrelay2.PublishRelay<Result<String>> = com.jakewharton.rxrelay2.PublishRelay.create()
    private fun processImage(imageProxy: ImageProxy, image: InputImage) {
        detector.process(image)
            .addOnSuccessListener { data: List<Barcode> -> onQrDetected(imageProxy, data) }
            .addOnFailureListener { error: Exception -> onDetectionFailed(imageProxy, error) }
    }

    private fun onQrDetected(imageProxy: ImageProxy, codes: List<Barcode>) {
        when {
            codes.isNotEmpty() -> {
                // Only the first barcode is read. A null or empty raw value emits nothing, but the
                // frame is still closed below.
                val resultValue = codes[0].rawValue
                if (!resultValue.isNullOrEmpty()) {
                    resultRelay.accept(Result.success(codes[0].rawValue!!))
                }
            }
            else -> timber.log.Timber.d("No QR codes found.")
        }
        imageProxy.close()
    }

    private fun onDetectionFailed(imageProxy: ImageProxy, error: Exception) {
        timber.log.Timber.e(error, "QrFinderAnalyzer. Failed to process image.")

        resultRelay.accept(Result.failure(error))

        imageProxy.close()
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let {
            processImage(imageProxy, InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees))
        } ?: imageProxy.close()
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push values into it.
     */
    fun getResults(): io.reactivex.Observable<Result<String>> {
        return resultRelay.hide()
    }
}
