package app.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autologin.AutoLoginActivity
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitMainLooper

/**
 * Job 5, auto-login, through the app's graph: the screen lists the credentials of
 * assets/login_credentials.txt (the backend replacement's seed attendees), one row each.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLoginScreenTest {
    @Test
    fun listsTheStoredCredentials() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        val activity = Robolectric.buildActivity(AutoLoginActivity::class.java, Intent(app, AutoLoginActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.autoLoginRecyclerView)
        // The credentials are read off the main thread: wait for the rows rather than one idle step.
        awaitMainLooper(10_000) { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ana@example.org", first.findViewById<TextView>(R.id.autoLoginItemEmail).text.toString())
        assertEquals("ANA-1234", first.findViewById<TextView>(R.id.autoLoginItemBookingReference).text.toString())
    }
}
