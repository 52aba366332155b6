package app.di.auth

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class QrFinderAnalyzer(private val detector: w40.b_2) : ImageAnalysis.Analyzer {

    private val resultRelay: com.jakewharton.rxrelay2.PublishRelay<Result<String>> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Both handlers close imageProxy. CameraX delivers no further frames until each proxy is
     * closed.
     */
    private fun processImage(imageProxy: ImageProxy, image: y40.a_2) {
        detector.U0(image)
            .f { data: List<w40.a_2> -> onQrDetected(imageProxy, data) }
            .d { error: Exception -> onDetectionFailed(imageProxy, error) }
    }

    private fun onQrDetected(imageProxy: ImageProxy, codes: List<w40.a_2>) {
        when {
            // Only the first code is used. A null or empty value emits nothing.
            codes.isNotEmpty() -> {
                val resultValue = codes[0].b()
                if (!resultValue.isNullOrEmpty()) {
                    resultRelay.accept(Result.success(codes[0].b()!!))
                }
            }
            else -> timber.log.Timber.d("No QR codes found.")
        }
        imageProxy.close()
    }

    private fun onDetectionFailed(imageProxy: ImageProxy, error: Exception) {
        timber.log.Timber.e(error, "QrFinderAnalyzer. Failed to process image.")

        // Failures go out as Result values rather than stream errors, so one bad frame does not
        // end the results stream.
        resultRelay.accept(Result.failure(error))

        imageProxy.close()
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let {
            processImage(imageProxy, y40.a_2.a(it, imageProxy.imageInfo.rotationDegrees))
        }
    }

    /**
     * Subscribers see both successes and failures as Result values.
     */
    fun getResults(): io.reactivex.Observable<Result<String>> {
        return resultRelay.x0()
    }
}
