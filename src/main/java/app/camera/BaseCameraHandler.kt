/*
 * Runs a CameraX session for a preview view. start stores the owner and view, makes a
 * single-thread executor and resolves the camera provider. The provider's main-thread callback
 * picks a lens and binds preview, still capture and frame analysis as one set. Torch, lens
 * switching and capture then act on that bound set, and subclasses choose only whether the front
 * lens is preferred and which frame analyzer, if any, is used.
 */
package app.camera

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import com.cilabs.conf.ces.R
import io.reactivex.Single
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Suppress("ComplexMethod")
abstract class BaseCameraHandler(private val context: Context, private val analyzer: ImageAnalysis.Analyzer?) : CameraHandler {
    /**
     * Set only in start. Binding before start throws, because this lateinit is read first, for the
     * display.
     */
    private lateinit var previewView: PreviewView

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Created anew by each start. It runs frame analysis and capture callbacks off the main
     * thread, and release shuts it down.
     */
    private var cameraExecutor: ExecutorService? = null

    // 1 selects the back lens, 0 the front lens
    private var lensFacing = 1
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    companion object {
        /**
         * Names the file from the current time to the millisecond, with a fixed locale so digit
         * formatting does not depend on the device locale.
         */
        private fun createPhotoFile(directory: File): File {
            val nameFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.GERMAN)
            val name = nameFormat.format(System.currentTimeMillis())
            return File(directory, "$name.jpg")
        }

        /**
         * Prefers an app-named folder under the first external media directory, creating it if
         * needed. Falls back to internal filesDir when there is no such directory or the folder
         * still does not exist after mkdirs.
         */
        fun getOutputDirectory2(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }

            val outputDirectory = if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
            return outputDirectory
        }
    }

    /**
     * Rebuilds all three use cases for the current lensFacing with one shared target aspect ratio
     * and the display's rotation, and binds them together. A failed bind leaves camera null, which
     * callers check.
     */
    private fun bindCameraUseCases2() {
        val metrics = DisplayMetrics().apply { previewView.display.getRealMetrics(this) }.also {
            "Screen metrics: ${it.widthPixels} x ${it.heightPixels}"
        }

        val screenAspectRatio = calculateAspectRatio(metrics.widthPixels, metrics.heightPixels).also {
            "Preview aspect ratio: $it"
        }

        val rotation = previewView.display.rotation

        // Fails before the provider future has delivered, because the provider is set only in the
        // availability listener.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")


        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()


        preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
        imageCapture = ImageCapture.Builder().setCaptureMode(1)
            .setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
        imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build().also {
            // Frames are analyzed only when an analyzer was given and start has created the
            // executor; otherwise the use case is bound with no consumer.
            if (cameraExecutor != null && analyzer != null) it.setAnalyzer(cameraExecutor!!, analyzer)
        }


        cameraProvider.unbindAll()


        // Binding failures are caught here, including a null lifecycleOwner after release; camera
        // is then cleared.
        try {
            camera = cameraProvider.bindToLifecycle(lifecycleOwner!!, cameraSelector, preview, imageCapture, imageAnalysis)
            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            camera = null
            timber.log.Timber.d("Use case binding failed ${exc.message}")
        }

    }

    // 0 for a ratio closer to 4:3, 1 for a ratio closer to 16:9
    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // Orientation-independent: the longer side over the shorter. A 1080 x 2340 screen gives
        // 2.167, which is 0.389 from 16:9 versus 0.833 from 4:3, so 1. Ties, and ratios up to
        // about 1.556, give 0.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return 0
        }
        return 1
    }


    private fun hasBackCamera2(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false


    private fun hasFrontCamera2(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false


    private fun handleSavedPhoto(uri: Uri): Unit {
        "Photo capture succeeded: $uri"


        // Below API 24 the legacy new-picture broadcast is also sent. On every version the file
        // then goes to the media scanner, with a MIME type looked up from its extension.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            context.sendBroadcast(Intent(android.hardware.Camera.ACTION_NEW_PICTURE, uri))
        }

        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.file.extension)
        MediaScannerConnection.scanFile(context, arrayOf(uri.file.absolutePath), arrayOf(mimeTypeFromExtension)) { _, uri -> "Image capture scanned into media store: $uri" }

    }


    private val Uri.file get() = this.toFile()

    abstract fun isSelfieCamera(): Boolean

    /**
     * Does not unbind the use cases. With the owner cleared, a later rebind fails inside the catch
     * and leaves camera null.
     */
    override fun release() {
        lifecycleOwner = null
        cameraExecutor?.shutdown()

    }

    override fun enableTorch(enabled: Boolean): Unit {
        camera?.cameraControl?.enableTorch(enabled)
    }

    /**
     * Flips the lens without checking that it exists. If binding the other lens fails, camera
     * becomes null and enableTorch does nothing.
     */
    override fun switchCamera() {
        lensFacing = if (lensFacing == 0) 1 else 0

        bindCameraUseCases2()
    }

    /**
     * Saves a JPEG into the output directory, with callbacks on the camera executor. Emits the
     * saved URI after media handling, or emits the capture error.
     */
    override fun takePicture(): Single<Uri> {


        return Single.create<Uri> { emitter ->

            imageCapture?.let { imageCapture ->

                imageCapture.apply {
                    cameraExecutor?.also { exec ->


                        val photoFile = createPhotoFile(getOutputDirectory2(context))

                        val options = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(ImageCapture.Metadata()).build()


                        this.takePicture(options, exec, object : ImageCapture.OnImageSavedCallback {

                            override fun onError(exc: ImageCaptureException) {
                                timber.log.Timber.d("Photo capture failed: ${exc.message}")
                                emitter.onError(exc)
                            }

                            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                val uri = output.savedUri ?: Uri.fromFile(photoFile)

                                handleSavedPhoto(uri)
                                emitter.onSuccess(uri)
                            }
                        })
                    }
                }
            }

        }
    }

    /**
     * Must run before any other call, since it supplies the view and owner that binding reads.
     */
    override fun start(lifecycleOwner: LifecycleOwner, previewView: PreviewView): Single<CameraHandler.CameraState> {
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView



        cameraExecutor = Executors.newSingleThreadExecutor()

        val context = previewView.context

        return checkCameraAvailability(context)
    }

    private fun checkCameraAvailability(context: Context): Single<CameraHandler.CameraState> {

        return Single.create<CameraHandler.CameraState> { emitter ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            // Runs on the main thread once the provider is ready, and each path through it emits
            // one state.
            cameraProviderFuture.addListener({
                // Used to bind the lifecycle of cameras to the lifecycle owner
                cameraProvider = cameraProviderFuture.get()




                // Select lensFacing depending on the available cameras
                val hasBackCamera = hasBackCamera2()
                val hasFrontCamera = hasFrontCamera2()
                if (!hasBackCamera && !hasFrontCamera) {
                    emitter.onSuccess(CameraHandler.CameraState.CameraUnavailable)
                    return@addListener
                }

                // Equivalent to hasBackCamera && (!isSelfieCamera() || !hasFrontCamera). A selfie
                // handler with both lenses gets 0, and with only a back lens gets 1. A non-selfie
                // handler with only a front lens gets 0.
                lensFacing = if (hasBackCamera && !isSelfieCamera() || ((!hasFrontCamera || !isSelfieCamera()) && hasBackCamera)) {
                    1
                } else {
                    0
                }

                // Build and bind the camera use cases
                bindCameraUseCases2()

                // A failed bind is reported as unavailable even when lenses exist.
                if (camera == null) {
                    emitter.onSuccess(CameraHandler.CameraState.CameraUnavailable)
                    return@addListener
                }

                emitter.onSuccess(CameraHandler.CameraState.CameraAvailable(hasFrontCamera, hasBackCamera))
            }, androidx.core.content.ContextCompat.getMainExecutor(context))


        }


    }

}
