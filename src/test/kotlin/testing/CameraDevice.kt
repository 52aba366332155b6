package testing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder

/*
 * The phone's camera, played by the host for CameraX's own camera2 code: Robolectric's camera service lists a back and
 * a front lens, the window gives a preview its surface, and a capture session streams results and answers a still
 * capture with a JPEG frame. Name the three shadows in the test's @Config and call addCameras() first.
 */

/** The size of every stream, within Robolectric's screen so that the preview fits. */
private val streamSize = Size(320, 240)

/** A back and a front camera in the camera service, with what CameraX reads of them. */
fun addCameras() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    listOf(CameraMetadata.LENS_FACING_BACK, CameraMetadata.LENS_FACING_FRONT).forEachIndexed { id, facing ->
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            // The builder takes the HAL's formats: 0x21 is a JPEG blob; a size alone is a private (preview) stream.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, streamSize).addOutputSize(ImageFormat.YUV_420_888, streamSize).addOutputSize(streamSize).build())
        }
        shadowOf(manager).addCamera(id.toString(), characteristics)
    }
}

/** A capture session that runs its requests: a stream of converged results while repeating, a frame for each capture. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
class CameraSessionDevice : ShadowCameraCaptureSessionImpl() {
    @RealObject
    lateinit var session: CameraCaptureSession
    private var repeating: Thread? = null

    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        repeating?.interrupt()
        repeating = Thread {
            try {
                while (true) {
                    Thread.sleep(33)
                    complete(request, frames.incrementAndGet(), executor, callback)
                }
            } catch (e: InterruptedException) {
            }
        }.apply { isDaemon = true; start() }
        return 1
    }

    /** Each request's image readers get a frame; its result carries the frame's time, as an image reader stamps it. */
    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        for (request in requests) {
            var timestamp = frames.incrementAndGet()
            for (surface in request.targets.filter { it.javaClass.name.endsWith("FakeSurface") }) {
                surface.unlockCanvasAndPost(surface.lockCanvas(null))
                val reader = surface.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(surface)
                timestamp = (ShadowImageReader::class.java.getDeclaredField("imageCount").apply { isAccessible = true }.get(reader) as AtomicLong).get()
            }
            complete(request, timestamp, executor, callback)
        }
        return 1
    }

    @Implementation
    override fun close() {
        repeating?.interrupt()
        super.close()
    }

    private fun complete(request: CaptureRequest, timestamp: Long, executor: Executor, callback: CameraCaptureSession.CaptureCallback) {
        val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
            .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED)
            .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
            .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED).build()
        CaptureResult::class.java.getDeclaredField("mRequest").apply { isAccessible = true }.set(result, request)
        executor.execute {
            callback.onCaptureStarted(session, request, timestamp, timestamp)
            callback.onCaptureCompleted(session, request, result)
        }
    }

    companion object {
        private val frames = AtomicLong(1000)
    }
}

/** An image reader's frame: a plain picture, JPEG-encoded, in its one plane. */
@Implements(className = "android.media.ImageReader\$SurfaceImage")
class CameraFrameDevice : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject
    lateinit var image: Image

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val jpeg = ByteArrayOutputStream()
        Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        val buffer = ByteBuffer.wrap(jpeg.toByteArray())
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = buffer
        })
    }
}

/** A surface view whose window hands it a surface, at once at the fixed size that it asks for (a preview's). */
@Implements(SurfaceView::class)
class PreviewSurfaceDevice : ShadowSurfaceView() {
    private val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
        private val frame = Surface(SurfaceTexture(false))
        override fun getSurface() = frame
        override fun setFixedSize(width: Int, height: Int) = emitSurfaceChanged(PixelFormat.RGBA_8888, width, height)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}
