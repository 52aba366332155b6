package app.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitMainLooper
import testing.resetRemoteConfig
import testing.setRemoteConfig
import testing.startAppGraph
import testing.BackendTest

/**
 * About and conference info, opened by their intents (home's drawer starts them) through the app's graph:
 * each lists remote config's items (the app's defaults of aboutItems and conferenceInfo), and a tapped item opens
 * in the in-app web view under its title.
 */
@RunWith(RobolectricTestRunner::class)
class AboutScreensTest : BackendTest() {
    override fun endSession() {
        resetRemoteConfig()
    }

    /** Opens [intent]'s screen, waits for its list ([listId]) and taps the first row: the Intent that the tap starts. */
    private fun <T : Activity> firstRowOpens(type: Class<T>, intent: Intent, listId: Int, firstTitle: String): Intent {
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
        val rows = { screen.findViewById<RecyclerView>(listId).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMainLooper(10_000) { rows().childCount > 0 }
        assertEquals(firstTitle, rows().getChildAt(0).findViewById<TextView>(R.id.itemText).text.toString())
        rows().getChildAt(0).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun aboutAndConferenceInfoListTheirItemsAndOpenOne() {
        startAppGraph()
        val context = RuntimeEnvironment.getApplication()

        val about = firstRowOpens(AboutActivity::class.java, AboutActivity.createIntent(context), R.id.aboutList, "About TechExpo")
        assertEquals(WebViewActivity::class.java.name, about.component!!.className)
        assertEquals("https://techexpo.example/About-TechExpo.aspx", about.getStringExtra("URL"))

        val info = firstRowOpens(ConferenceInfoActivity::class.java, ConferenceInfoActivity.createIntent(context),
            R.id.conference_info_list, "TechExpo 2022 Exhibit Hours")
        assertEquals("TechExpo 2022 Exhibit Hours", info.getStringExtra("TITLE"))
        assertEquals("https://techexpo.example/Logistics/Dates-and-Hours.aspx", info.getStringExtra("URL"))
    }

    /**
     * The licences: with no about items in remote config (its base default), About shows its own entries, and
     * the licences entry opens the open-source licences screen.
     */
    @Test
    fun aboutsLicencesEntryOpensTheLicencesScreen() {
        val graph = startAppGraph()
        setRemoteConfig(mapOf("aboutItems" to "{\"data\":[] }")) { graph.rest.remoteConfig.aboutItems == "{\"data\":[] }" }
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().also { screens += it }.get()
        val container = about.findViewById<View>(R.id.oldAboutContainer)
        awaitMainLooper(10_000) { container.visibility == View.VISIBLE }
        about.findViewById<View>(R.id.licenses).performClick()

        val opened = shadowOf(about).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, opened.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, opened).setup().also { screens += it }.get()
        assertEquals("Open source licenses", licences.title.toString())
    }
}
