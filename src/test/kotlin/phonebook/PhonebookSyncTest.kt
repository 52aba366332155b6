package phonebook

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooperOrFail

/**
 * The phone book's call to action (the slot the own profile gives it) opens the phone book sync, which
 * reads the phone's contacts through Android's contacts provider and uploads them hashed with POST me/contacts;
 * back on the profile, the call to action shows the upload's date.
 */
@RunWith(RobolectricTestRunner::class)
class PhonebookSyncTest : BackendTest() {
    private lateinit var graph: AppGraph

    /** The phone's contacts as Android's contacts provider gives them: one contact, its name row first. */
    open class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri == ContactsContract.Data.CONTENT_URI) {
                for ((mime, data) in listOf(StructuredName.CONTENT_ITEM_TYPE to "Bo Berg", Email.CONTENT_ITEM_TYPE to "bo@example.org")) {
                    val row = mapOf(ContactsContract.Data.CONTACT_ID to 7L, ContactsContract.Data.MIMETYPE to mime, ContactsContract.Data.DATA1 to data)
                    cursor.addRow(projection!!.map { row[it] })
                }
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A contact saved with an email address alone: its one row is the email. */
    class OneEmailContact : PhoneContacts() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri == ContactsContract.Data.CONTENT_URI) {
                val row = mapOf(ContactsContract.Data.CONTACT_ID to 8L, ContactsContract.Data.MIMETYPE to Email.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "cy@example.org")
                cursor.addRow(projection!!.map { row[it] })
            }
            return cursor
        }
    }

    /** The phone's contacts, and the owner's profile with a phone row whose number is null. */
    class ProfileWithoutNumber : PhoneContacts() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            if (uri.path != "/profile/data") super.query(uri, projection, selection, args, order) else MatrixCursor(projection).apply {
                val row = mapOf(android.provider.BaseColumns._ID to 1L, ContactsContract.Data.MIMETYPE to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                addRow(projection!!.map { row[it] })
            }
    }

    @Before
    fun signIn() {
        graph = startSignedIn()
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    private fun await(done: () -> Boolean) = awaitMainLooperOrFail(20_000, sleepMs = 20, condition = done)


    /** The phone book sync in onboarding: its phone book step's button uploads the hashed contacts and moves on to the next step. */
    @Test
    fun onboardingsPhoneBookStepUploadsTheHashedContacts() {
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(RuntimeEnvironment.getApplication()))
            .also { screens += it }.setup().get()
        ShadowLooper.idleMainLooper()

        onboarding.findViewById<View>(R.id.progressComponentButton).performClick()
        val pager = onboarding.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager)
        await { pager.currentItem == 1 }
        assertEquals(listOf(digest("bo@example.org")), server.store.get("contacts", "att-ana").getAsJsonArray("contacts").single()
            .asJsonObject.getAsJsonArray("emails").map { it.asJsonObject.get("digest").asString })
    }

    /** A contact whose first (and only) row is its email is uploaded with that email. */
    @Test
    fun aContactWithOnlyAnEmailIsUploaded() {
        syncWith(OneEmailContact::class.java)
        val uploaded = server.store.get("contacts", "att-ana").getAsJsonArray("contacts").map { it.asJsonObject }
        assertEquals(listOf(digest("cy@example.org")), uploaded.flatMap { contact -> contact.getAsJsonArray("emails").map { it.asJsonObject.get("digest").asString } })
    }

    /** An owner's profile phone row without a number adds nothing; the phone's contacts are still uploaded. */
    @Test
    fun aProfilePhoneRowWithoutANumberDoesNotFailTheSync() {
        syncWith(ProfileWithoutNumber::class.java)
        val uploaded = server.store.get("contacts", "att-ana").getAsJsonArray("contacts").single().asJsonObject
        assertEquals(digest("bo@example.org"), uploaded.getAsJsonArray("emails").single().asJsonObject.get("digest").asString)
    }

    /** Runs the phone book sync screen over the given contacts provider until it finishes. */
    private fun syncWith(contacts: Class<out ContentProvider>) {
        Robolectric.setupContentProvider(contacts, ContactsContract.AUTHORITY)
        val sync = Robolectric.buildActivity(SyncPhoneBookActivity::class.java, SyncPhoneBookActivity.createIntent(RuntimeEnvironment.getApplication()))
            .also { screens += it }.setup().get()
        await { sync.isFinishing }
    }

    private fun digest(text: String) = java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun theCallToActionOpensTheSyncWhichUploadsTheHashedContacts() {
        val profile = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup()
        profile.get().supportFragmentManager.beginTransaction().add(android.R.id.content, PhonebookCtaFragment.newInstance()).commitNow()
        val syncDate = profile.get().findViewById<android.widget.TextView>(R.id.phonebookCtaSyncDate)

        profile.get().findViewById<View>(R.id.phonebookCtaButton).performClick()
        val opened = shadowOf(profile.get()).nextStartedActivityForResult.intent
        assertEquals(SyncPhoneBookActivity::class.java.name, opened.component!!.className)

        val sync = Robolectric.buildActivity(SyncPhoneBookActivity::class.java, opened).also { screens += it }.setup().get()
        await { sync.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        val uploaded = server.store.get("contacts", "att-ana").getAsJsonArray("contacts").single().asJsonObject
        assertEquals(digest("bo@example.org"), uploaded.getAsJsonArray("emails").single().asJsonObject.get("digest").asString)

        profile.pause().resume()
        await { syncDate.text.startsWith("Last synced ") }
        assertEquals(View.VISIBLE, syncDate.visibility)
    }
}
