package offerings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.di.graph.AppGraph
import app.offering.model.Offering
import app.offers.OfferingType
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType
import com.cilabs.conf.ces.R
import com.google.gson.JsonObject
import com.sylebex.ui.feature.offerings.OfferingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Redeeming a perk: the perks screen, opened as the perks link routes it, lists the backend's perks; a perk's
 * action shows its terms, and registering posts the redemption, with the user's ticket, to the perk's redeem URL; the
 * stored perk then reads as redeemed.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemPerkTest : BackendTest() {
    private var screen: ActivityController<OfferingsActivity>? by screen()

    @Test
    fun registeringForAPerkRedeemsItOnTheBackend() {
        val graph = startSignedIn()
        val list = openPerks(graph)

        laidOut(list).getChildAt(0).findViewById<TextView>(R.id.offeringStatus).performClick()
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("One per attendee", message(terms))
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { server.store.list("redemptions").size() > 0 && ShadowDialog.getLatestDialog() != terms }

        val redemption = server.store.list("redemptions").single().asJsonObject
        assertEquals("perk-cloud", redemption.get("offer_id").asString)
        assertEquals("att-ana", redemption.get("attendee_id").asString)
        assertEquals("ANA-1234", redemption.get("booking_reference").asString)
        assertEquals(screen!!.get().getString(R.string.perk_redeem_success), message(ShadowDialog.getLatestDialog() as AlertDialog))

        // Reloaded from the app's store, the perk stays redeemed.
        var stored: Offering? = null
        val reading = graph.dataBindings.offeringsProvider.get().getAll(OfferingType.PERKS).subscribe { perks -> stored = perks.single { it.id == "perk-cloud" } }
        awaitMain { stored?.alreadyResponded == true }
        reading.dispose()
        assertEquals(true, stored?.alreadyResponded)
    }

    /** A perk the user has redeemed (the backend keeps the redemption) still reads as requested once the perks are fetched again. */
    @Test
    fun aRedeemedPerkStaysRedeemedWhenThePerksAreFetchedAgain() {
        server.store.insert("redemptions", JsonObject().apply { addProperty("offer_id", "perk-cloud"); addProperty("attendee_id", "att-ana") })
        val list = openPerks(startSignedIn())
        val requested = { screen!!.get().getString(R.string.perk_applied) in texts(laidOut(list).getChildAt(0)) }
        awaitMain { requested() }
        assertEquals(true, requested())
    }

    /** A perk whose payload leaves out the optional appearance_id is listed with the others. */
    @Test
    fun aPerkWithoutAnAppearanceIdIsListed() {
        server.store.insert("offers", JsonObject().apply {
            addProperty("id", "perk-coffee"); addProperty("title", "Free coffee"); addProperty("description", "At the lounge")
            addProperty("redeem_url", "https://admin.events.example/v1/perks/perk-coffee/redeem"); addProperty("activation", "code")
            addProperty("event_type", "perk"); addProperty("spaces_available", true); addProperty("terms_and_conditions", "One per attendee")
        })
        val list = openPerks(startSignedIn())
        val listed = { (0 until laidOut(list).childCount).any { "Free coffee" in texts(list.getChildAt(it)) } }
        awaitMain { listed() }
        assertEquals(true, listed())
    }

    /** The perks screen, opened as the perks link routes it, once it lists the backend's perks. */
    private fun openPerks(graph: AppGraph): RecyclerView {
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val intent = graph.deepLinks.deepLinkRouter(launcher).resolve(BranchReferringParameters(isClickedBranchLink = true,
            isFirstSession = false, type = DeepLinkType.PERKS))
        screen = Robolectric.buildActivity(OfferingsActivity::class.java, intent).setup()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { laidOut(list).childCount > 0 }
        return list
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, condition = condition)
}
