package checkin

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Check in with my ticket: the registration link, routed by the splash, opens the check-in screen, which
 * refreshes the signed-in user from the backend and shows the ticket's holder, area and role and the user's code.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInScreenTest : BackendTest() {
    private var splash: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<CheckInActivity>? by screen()

    @Test
    fun theRegistrationLinkShowsMyTicketAndCode() {
        // Signed in with the user stored, as the sign-in's user refresh stores it: the screen's query of the stored user is
        // made once, when it opens.
        startSignedIn().start.userRepositoryProvider.get().refresh().blockingAwait()
        splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/registration_qr_code"))).setup()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash!!.get()).nextStartedActivity
        assertEquals(CheckInActivity::class.java.name, opened.component?.className)

        screen = Robolectric.buildActivity(CheckInActivity::class.java, opened).setup()
        val activity = screen!!.get()
        val owner = activity.findViewById<TextView>(R.id.ownerText)
        val code = activity.findViewById<ImageView>(R.id.qrCode)
        awaitMainLooper(10_000, sleepMs = 20) { owner.text.isNotEmpty() && code.drawable is BitmapDrawable }

        assertEquals("General", owner.text.toString())
        assertEquals("A", activity.findViewById<TextView>(R.id.registrationAreaText).text.toString())
        assertEquals("attendee", activity.findViewById<TextView>(R.id.attendancePublicRole).text.toString())
        assertEquals(View.VISIBLE, code.visibility)
    }
}
