package app.connections

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.connections2.ConnectionRequestsStore
import app.connections4.ConnectionsFragment
import app.connections5.PendingConnectionsFragment
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.gson.JsonObject
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.connections.pending.PendingConnectionsBannerView
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper
import testing.awaitSingle
import testing.startAppGraph

/**
 * My connections and the pending requests: the connections screen, opened by its app link as the app routes
 * it (SplashActivity -> DeepLinkRouter), over the connections and requests of the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionsScreenTest : BackendTest() {
    private var splash: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<ConnectionsActivity>? by screen()

    /** The connections link lists the attendees Ana is connected to (the accepted requests), by name, and exports them by e-mail. */
    @Test
    fun theConnectionsLinkListsTheUsersConnections() {
        // Bo's request to Ana, accepted: their connection.
        server.store.update("connection_requests", server.store.get("connection_requests", "cr-bo-ana"),
            JsonObject().apply { addProperty("status", "accepted") })
        val activity = open("https://ces.app.link/connections")
        await { activity.supportFragmentManager.findFragmentByTag(ConnectionsFragment.TAG)?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag(ConnectionsFragment.TAG)!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        await { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.item_title_text).text.toString() == "Bo Keane" }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Bo Keane", list.getChildAt(0).findViewById<TextView>(R.id.item_title_text).text.toString())

        // Tapping Bo opens his profile.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, profile.component!!.className)
        assertEquals("att-speaker", profile.getStringExtra("id"))

        // Exporting them by e-mail (POST me/scans/email) mails Bo to Ana.
        activity.findViewById<android.view.View>(R.id.exportConnectionsView).performClick()
        await { server.store.list("emails").size() > 0 }
        val email = server.store.list("emails").single().asJsonObject
        assertEquals("ana@example.org", email.get("to").asString)
        assertEquals(listOf("att-speaker"), email.getAsJsonArray("attendee_ids").map { it.asString })
    }

    /** Recreated (a rotation), the screen sets its toolbar up again: as the action bar, with its title. */
    @Test
    fun aRecreatedScreenSetsItsToolbarUpAgain() {
        val activity = open("https://ces.app.link/connections")
        await { activity.supportFragmentManager.findFragmentByTag(ConnectionsFragment.TAG)?.view != null }
        val again = screen!!.recreate().get()
        val toolbar = again.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(again.getString(R.string.my_connections), again.supportActionBar?.title?.toString())
        assertEquals(again.getString(R.string.my_connections), toolbar.title?.toString())
    }

    /**
     * The pending connections link opens on the requests (as the app's first download kept them); accepting them
     * (the accept-all button, then the one-time warning) accepts Bo's request on the backend (GraphQL
     * connectionRequestAccept).
     */
    @Test
    fun approvingAPendingRequestAcceptsItOnTheBackend() {
        val screen = openPendingRequests().rootView

        screen.findViewById<android.view.View>(R.id.acceptAllButton).performClick()
        await { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.store.find("connection_requests", "cr-bo-ana")?.get("status")?.asString == "accepted" }
        assertEquals("accepted", server.store.find("connection_requests", "cr-bo-ana")!!.get("status").asString)
    }

    /** Reject one: a row's reject button rejects that request on the backend (GraphQL connectionRequestReject). */
    @Test
    fun rejectingOnePendingRequestRejectsItOnTheBackend() {
        val list = openPendingRequests()
        list.getChildAt(0).findViewById<android.view.View>(R.id.item_reject).performClick()
        await { server.store.find("connection_requests", "cr-bo-ana")?.get("status")?.asString == "rejected" }
        assertEquals("rejected", server.store.find("connection_requests", "cr-bo-ana")!!.get("status").asString)
    }

    /** Accept-all again: a request that came after a first accept-all is accepted by the next one. */
    @Test
    fun acceptingAllAgainAcceptsTheRequestsThatCameSince() {
        val screen = openPendingRequests().rootView
        screen.findViewById<android.view.View>(R.id.acceptAllButton).performClick()
        await { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.store.find("connection_requests", "cr-bo-ana")?.get("status")?.asString == "accepted" }

        // Bo asks again; the app's refresh keeps the new request.
        server.store.insert("connection_requests", server.store.get("connection_requests", "cr-bo-ana").deepCopy().apply {
            addProperty("id", "cr-bo-ana-2"); addProperty("status", "pending")
        })
        awaitSingle(ConnectionRequestsStore(startAppGraph().dataBindings.connectionRequestsProvider.get()).execute(Unit).toSingleDefault(Unit))
        screen.findViewById<android.view.View>(R.id.acceptAllButton).performClick()
        await { server.store.find("connection_requests", "cr-bo-ana-2")?.get("status")?.asString == "accepted" }
        assertEquals("accepted", server.store.find("connection_requests", "cr-bo-ana-2")!!.get("status").asString)
    }

    /** A request rejected from the connections screen's banner leaves the banner once its row has slid out. */
    @Test
    fun aRequestRejectedFromTheBannerLeavesIt() {
        val activity = open("https://ces.app.link/connections") { graph ->
            awaitSingle(ConnectionRequestsStore(graph.dataBindings.connectionRequestsProvider.get()).execute(Unit).toSingleDefault(Unit))
        }
        await { activity.supportFragmentManager.findFragmentByTag(ConnectionsFragment.TAG)?.view != null }
        val banner = activity.findViewById<PendingConnectionsBannerView>(R.id.pending_invites_banner)
        val rows = banner.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        await { rows.childCount > 0 }
        assertEquals(1, banner.adapter.items.size)

        rows.getChildAt(0).findViewById<android.view.View>(R.id.newConnectionBannerItemRejectButton).performClick()
        await { server.store.find("connection_requests", "cr-bo-ana")?.get("status")?.asString == "rejected" }
        await { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); banner.adapter.items.size != 1 }
        assertEquals(0, banner.adapter.items.size)
    }

    /** Opens the pending requests' link on the requests as the app's first download kept them; answers their list. */
    private fun openPendingRequests(): RecyclerView {
        val activity = open("https://ces.app.link/pending_connections") { graph ->
            // The requests as the app's first download keeps them (its connection requests step).
            awaitSingle(ConnectionRequestsStore(graph.dataBindings.connectionRequestsProvider.get()).execute(Unit).toSingleDefault(Unit))
        }
        await { activity.supportFragmentManager.findFragmentByTag(PendingConnectionsFragment.getTag())?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag(PendingConnectionsFragment.getTag())!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        await { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        return list
    }

    /** Signs Ana in as the app does and opens [link] as the manifest's filter hands it to the splash, whose router opens the screen. */
    private fun open(link: String, before: (AppGraph) -> Unit = {}): ConnectionsActivity {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        before(graph)
        val started = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        splash = started
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(started.get()).nextStartedActivity
        assertEquals(ConnectionsActivity::class.java.name, opened.component?.className)
        screen = Robolectric.buildActivity(ConnectionsActivity::class.java, opened).setup()
        return screen!!.get()
    }

    private fun await(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, condition = condition)
}
