package qrscan

import android.app.Activity
import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import app.camera.AnalyzerCameraHandler
import app.di.auth.QrFinderAnalyzer
import app.webapp.ContextWebAppIntentFactory
import app.webapp.WebAppLauncher
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import testing.signIn
import testing.startAppGraph

/**
 * Issue 7 job 15: the web-app login opens as the home menu's launcher starts it, its scanner (the app's presenter,
 * camera handler and QR analyzer) is handed a camera frame showing the web app's QR code, and the scanned uuid is
 * posted to the web-app login host as the signed-in user, after which the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppLoginScanTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        idle()
        server.stop()
    }

    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    /** A camera frame (its luminance plane) showing [text] as a QR code. */
    private fun frameShowing(text: String): ImageProxy {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val luminance = ByteArray(size * size) { i -> if (matrix.get(i % size, i / size)) 0 else 255.toByte() }
        val plane = object : Image.Plane() {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = size
            override fun getHeight() = size
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane)
            override fun close() {}
        }
        val info = Proxy.newProxyInstance(ImageInfo::class.java.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            if (m.name == "getRotationDegrees") 0 else null
        }
        return Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> image; "getImageInfo" -> info; else -> null }
        } as ImageProxy
    }

    @Test
    fun scanningTheWebAppCodeSignsItsSessionIn() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebAppLauncher(home, ContextWebAppIntentFactory(home)).openWebApp()

        val controller = Robolectric.buildActivity(WebAppLoginActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idle()
        val scanner = controller.get().supportFragmentManager.findFragmentByTag(QrScanFragment.TAG) as QrScanFragment
        val camera = scanner.presenter.cameraHandler as AnalyzerCameraHandler
        val analyzer = AnalyzerCameraHandler::class.java.getDeclaredField("analyzer2").apply { isAccessible = true }.get(camera) as QrFinderAnalyzer
        analyzer.analyze(frameShowing("web-session-7f3a"))
        idle()

        val session = server.store.list("web_app_sessions").single().asJsonObject
        assertEquals("web-session-7f3a", session.get("uuid").asString)
        assertEquals("att-ana", session.get("attendee_id").asString)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
