/*
 * Opens EntityDetailsActivity for an appearance and waits until its views show the fetched data.
 * The first test checks the fields, that the appearance is stored locally, that its link starts an
 * ACTION_VIEW intent and that the contact button records a connection request on the server. The
 * second adds a partner appearance that endorses ap-1, runs the appearances refresh, opens the
 * partner's supported startups and follows a row back to ap-1's details. Both tests wait by
 * polling views while idling the main looper.
 */
package appearances

import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.di.chat.RefreshAllAppearancesUseCase
import android.widget.TextView
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.google.gson.JsonParser
import com.sylebex.ui.feature.details.EntityDetailsActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * A company's profile, opened as the app routes it (EntityDetailsActivity's APPEARANCE type, as the
 * deep link router, the search and the company list build it): the appearance is fetched from GET
 * appearances/{id}, kept, and shown; its links open outside the app; its button asks the company for contact. The company list: the startups
 * that a partner supports, listed from the appearances that the data download keeps.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyProfileTest : BackendTest() {
    /**
     * JUnit creates a new instance for each test, so startSignedIn runs once per test here.
     */
    private val graph = startSignedIn()
    private var screen: ActivityController<EntityDetailsActivity>? by screen()

    private fun open(appearanceId: String): EntityDetailsActivity {
        val intent = EntityDetailsActivity.createIntentWithDetails(RuntimeEnvironment.getApplication(), EntityDetailsType.APPEARANCE, appearanceId)
        return Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).also { screen = it }.setup().get()
    }

    /**
     * Polls for up to 20 seconds: each pass idles the main looper so queued UI work runs, then
     * sleeps 20 ms so background threads can progress. findViewById may return null while the view
     * is not there yet, which the safe calls treat as not matching. On timeout, check throws
     * IllegalStateException naming the text.
     */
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

        profile.findViewById<TextView>(R.id.appearanceContactRequest).performClick()
        profile.awaitText(R.id.appearanceContactRequest, profile.getString(R.string.appearance_contact_requested))
        // Reads back the server store's connection_requests rows addressed to ap-1 and expects
        // exactly one, from att-ana.
        assertEquals(listOf("att-ana"), server.store.where("connection_requests") { it.get("to_id")?.asString == "ap-1" }.map { it.get("from_id").asString })
    }

    @Test
    fun aPartnersSupportedStartupsOpenAsACompanyListWhoseRowsOpenTheirProfiles() {
        // endorsed_appearance_ids lists ap-1, which is what makes Beta Labs the one supported
        // startup of ap-2.
        server.store.insert("appearances", JsonParser.parseString("""{"id": "ap-2", "oref": 1, "attendance_ids": [],
            "track_id": {"id": "tt-partner", "track_type": {"name": "Partner"}, "color_hex": null, "profile_tag": false}, "hidden": false, "endorsed_appearance_ids": ["ap-1"],
            "company": {"id": "co-gamma", "name": "Gamma Partners", "external_urls": {}}, "conference_industries": []}""").asJsonObject)
        // The data download's appearances step, as the app runs it at its start.
        val download = RefreshAllAppearancesUseCase(graph.dataBindings.appearancesProvider.get()).refresh(Unit)
            .subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        // Idles the main looper while the refresh runs on an io thread, so work it queues there is
        // not held up; get then rethrows any failure as ExecutionException.
        while (!download.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        download.get()
        val profile = open("ap-2")
        profile.awaitText(R.id.appearanceName, "Gamma Partners")

        profile.findViewById<android.view.View>(R.id.appearanceSupportedStartups).performClick()
        profile.awaitText(R.id.item_title_text, "Beta Labs")

        assertEquals(profile.getString(R.string.appearance_supported_startups_title), profile.findViewById<Toolbar>(R.id.toolbar_appearances).title)
        val list = profile.findViewById<RecyclerView>(R.id.appearances)
        assertEquals(1, list.adapter!!.itemCount)
        // getChildAt(0) is the first row laid out; idling the looper then runs any work queued by
        // the click before the started activity is read.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, opened.component!!.className)
        // The row opens details with extras type "appearance" and id "ap-1", the startup the
        // partner endorses.
        assertEquals(listOf("appearance", "ap-1"), listOf(opened.getStringExtra("type"), opened.getStringExtra("id")))
    }
}
