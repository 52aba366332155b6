package app.contacts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contacts3.ContactsFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.contacts.ContactsActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phonebook.PhonebookSyncTest
import testing.BackendTest
import testing.awaitMainLooper
import testing.facebookAccount
import testing.facebookLoginResult
import testing.startFacebookSdk

/**
 * People I know from the phone book, Facebook, Twitter: the contacts link opens the contacts screen as the app
 * routes it (SplashActivity -> DeepLinkRouter); it lists each endpoint of GET me/connections/{service}, the phone
 * book still unsynced. Its banner opens the phone book sync, after which the list shows the attendee found
 * among the uploaded contacts; tapping him opens his profile.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsScreenTest : BackendTest() {
    /**
     * Signs Ana in as the app does, keeps Bo's attendance as the app's attendance download does, and opens the contacts
     * link as the manifest's filter hands it to the splash, whose router opens the screen: its list.
     */
    private fun openContacts(): Pair<ContactsActivity, RecyclerView> {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val stored = graph.peopleBindings.attendanceRepository.refresh("att-speaker", true).test()
        awaitMainLooper(10_000) { stored.isTerminated }

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/contacts"))).also { screens += it }.setup()
        awaitMainLooper(5_000) { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(splash.get()).nextStartedActivity
        assertEquals(ContactsActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(ContactsActivity::class.java, opened).also { screens += it }.setup().get()
        return activity to activity.supportFragmentManager.findFragmentByTag(ContactsFragment.getTag())!!.requireView()
            .findViewById(R.id.recyclerView)
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_title_text)?.text?.toString() }

    @Test
    fun thePhoneBookBannerSyncsTheContactsAndListsTheAttendeesFound() {
        Robolectric.setupContentProvider(PhonebookSyncTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (activity, list) = openContacts()

        // Phone book, Facebook and Twitter, none connected: each a banner and an empty row.
        awaitMainLooper(10_000) { list.adapter!!.itemCount == 6 && list.childCount == 6 }
        assertEquals(6, list.adapter!!.itemCount)
        val banner = list.getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.contacts_phonebook_banner), banner.text.toString())

        // The banner opens the phone book sync, which uploads the phone's contacts (POST me/contacts).
        banner.performClick()
        awaitMainLooper(2_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val syncIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SyncPhoneBookActivity::class.java.name, syncIntent.component!!.className)
        val sync = Robolectric.buildActivity(SyncPhoneBookActivity::class.java, syncIntent).also { screens += it }.setup().get()
        awaitMainLooper(20_000) { sync.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        shadowOf(activity).receiveResult(syncIntent, Activity.RESULT_OK, null)

        // After the synced list's refresh, the phone book's section shows Bo, whose ticket address Ana's phone has.
        awaitMainLooper(15_000, sleepMs = 50) { "Bo Keane" in names(list) }
        assertEquals(listOf("Bo Keane"), names(list))
        assertEquals("Address book (1)", list.getChildAt(0).findViewById<TextView>(R.id.header_text).text.toString())
        assertEquals("1 of your contacts is here.", (list.getChildAt(1) as TextView).text.toString())

        // Tapping Bo opens his profile.
        shadowOf(activity).clearNextStartedActivities()
        list.getChildAt(2).performClick()
        awaitMainLooper(5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, profile.component!!.className)
        assertEquals("att-speaker", profile.getStringExtra("id"))
    }

    /**
     * A connected social network lists the attendees whose account there is among the user's contacts on it: Ana and Bo
     * have connected Twitter, and Bo's account is one Ana follows, so the Twitter section shows him.
     */
    @Test
    fun aConnectedSocialNetworkListsTheAttendeesFoundThere() {
        fun twitter(uid: String) = JsonObject().apply {
            add("person", JsonObject().apply {
                add("social_authentications", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", "sa-$uid"); addProperty("provider", "twitter"); addProperty("uid", uid); addProperty("username", "u$uid") })
                })
            })
        }
        server.store.update("attendees", server.store.get("attendees", "att-ana"), twitter("100"))
        server.store.update("attendees", server.store.get("attendees", "att-speaker"), twitter("200"))
        server.store.insert("social_connections", JsonObject().apply {
            addProperty("id", "sc-1"); addProperty("attendance_id", "att-ana"); addProperty("provider", "twitter"); addProperty("uid", "200")
        })
        val (_, list) = openContacts()

        // Phone book and Facebook unconnected (a banner and an empty row each); Twitter: its header, the count, Bo.
        awaitMainLooper(10_000, sleepMs = 50) { "Bo Keane" in names(list) && list.childCount == 7 }
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(list.context.getString(R.string.contacts_phonebook_banner), (list.getChildAt(0) as TextView).text.toString())
        assertEquals(list.context.getString(R.string.contacts_facebook_banner), (list.getChildAt(2) as TextView).text.toString())
        assertEquals("Twitter (1)", list.getChildAt(4).findViewById<TextView>(R.id.header_text).text.toString())
        assertEquals(listOf("Bo Keane"), names(list))
    }

    /**
     * The Facebook banner connects Facebook: the SDK's login screen (played here) signs Ana in, the backend keeps her
     * Facebook friends, and after the list's refresh the Facebook section shows Bo, whose connected account is a friend's.
     */
    @Test
    fun theFacebookBannerConnectsFacebookAndListsTheFriendsFound() {
        val account = server.facebookAccount("fb-ana", "Ana Silva", "fb-bo")
        server.store.update("attendees", server.store.get("attendees", "att-speaker"), JsonObject().apply {
            add("person", JsonObject().apply {
                add("social_authentications", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", "sa-bo"); addProperty("provider", "facebook"); addProperty("uid", "fb-bo"); addProperty("username", "Bo Keane") })
                })
            })
        })
        startFacebookSdk(server)
        val (activity, list) = openContacts()
        awaitMainLooper(10_000) { list.adapter!!.itemCount == 6 && list.childCount == 6 }
        val banner = list.getChildAt(2) as TextView
        assertEquals(activity.getString(R.string.contacts_facebook_banner), banner.text.toString())

        banner.performClick()
        awaitMainLooper(2_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        val (code, data) = facebookLoginResult(started.intent, account)
        shadowOf(activity).receiveResult(started.intent, code, data)

        awaitMainLooper(15_000, sleepMs = 50) { "Bo Keane" in names(list) }
        assertEquals("Facebook (1)", list.getChildAt(2).findViewById<TextView>(R.id.header_text).text.toString())
        assertEquals(listOf("Bo Keane"), names(list))
    }
}
