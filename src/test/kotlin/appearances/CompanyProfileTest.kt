package appearances

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import app.di.graph.AppGraph
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.details.EntityDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/**
 * Job 17: a company's profile, opened as the app routes it (EntityDetailsActivity's APPEARANCE type, as the
 * deep link router, the search and the company list build it): the appearance is fetched from GET
 * appearances/{id}, kept, and shown; its links open outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyProfileTest {
    private val backend = BackendServer.start()
    private lateinit var graph: AppGraph
    private var screen: ActivityController<EntityDetailsActivity>? = null

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        graph.rest.authToken.save(backend.issueToken("att-ana"))
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        backend.stop()
    }

    private fun open(appearanceId: String): EntityDetailsActivity {
        val intent = EntityDetailsActivity.createIntentWithDetails(RuntimeEnvironment.getApplication(), EntityDetailsType.APPEARANCE, appearanceId)
        return Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).also { screen = it }.setup().get()
    }

    private fun EntityDetailsActivity.awaitText(id: Int, text: String): TextView {
        val end = System.currentTimeMillis() + 20_000
        while (findViewById<TextView>(id)?.text?.toString() != text) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return findViewById(id)
    }

    @Test
    fun theCompanysProfileIsFetchedKeptAndShownAndItsLinksOpen() {
        val profile = open("ap-1")

        profile.awaitText(R.id.appearanceName, "Beta Labs")
        assertEquals("AI for event organisers.", profile.findViewById<TextView>(R.id.appearancePitch).text.toString())
        assertEquals("Hall A, stand 12", profile.findViewById<TextView>(R.id.appearanceStand).text.toString())
        assertTrue(graph.dataBindings.appearancesProvider.get().existsInDb("ap-1"))

        val links = profile.findViewById<LinearLayout>(R.id.appearanceLinks)
        assertEquals(1, links.childCount)
        links.getChildAt(0).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://beta.example", opened.dataString)
    }
}
