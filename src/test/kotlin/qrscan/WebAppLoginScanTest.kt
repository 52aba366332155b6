package qrscan

import android.app.Activity
import app.camera.AnalyzerCameraHandler
import app.di.auth.QrFinderAnalyzer
import app.webapp.ContextWebAppIntentFactory
import app.webapp.WebAppLauncher
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.frameShowing

/**
 * The web-app login opens as the home menu's launcher starts it, its scanner (the app's presenter,
 * camera handler and QR analyzer) is handed a camera frame showing the web app's QR code, and the scanned uuid is
 * posted to the web-app login host as the signed-in user, after which the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppLoginScanTest : BackendTest() {
    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    @Test
    fun scanningTheWebAppCodeSignsItsSessionIn() {
        val graph = startSignedIn()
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
