package qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.userflow.CurrentUserHolder
import com.cilabs.conf.ces.R
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import testing.signIn
import testing.startAppGraph

/**
 * Job 2 of the people's issue: my QR code, as the scan screen's second tab holds it, injected through the app's
 * graph: the signed-in user's name and code (GET me, kept by the user store) are shown.
 */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeScreenTest {
    private val backend = BackendServer.start()
    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        backend.stop()
    }

    @Test
    fun theTabShowsTheSignedInUsersNameAndCode() {
        val graph = startAppGraph()
        graph.signIn(backend, "att-ana")
        val signedIn = CurrentUserHolder(graph.start.userRepositoryProvider.get()).refresh(Unit).subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        while (!signedIn.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        signedIn.get()

        val tabs = Robolectric.buildActivity(FragmentActivity::class.java).also { screen = it }.setup().get()
        tabs.supportFragmentManager.beginTransaction().add(android.R.id.content, MyQrCodeFragment.newInstance()).commitNow()
        val name = tabs.findViewById<TextView>(R.id.myQrCodeFullName)
        val end = System.currentTimeMillis() + 20_000
        while (name.text.toString() != "Ana Silva") {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val code = tabs.findViewById<ImageView>(R.id.myQrCodeImage)
        assertEquals(View.VISIBLE, code.visibility)
        assertNotNull(code.drawable)
    }
}
