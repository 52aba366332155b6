/*
 * Drives Ana's own profile on Robolectric, and every test starts from openMyProfile. That helper
 * signs in and refreshes the user, then routes a plain launcher activity to home. It replaces the
 * drawer's provider with one holding a single "My profile" item, taps that item and builds the
 * EntityDetailsActivity that home started. The tests then act on the profile's views and check
 * both what the rows show and the records held in the server store. The social-network tests share
 * socialNetworks, which waits until both rows are laid out, and the topics test first runs
 * InitialDataJob. Every wait goes through awaitMain, a main-looper poll with a 20-second limit.
 */
package app.profile

import app.account.fake
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import app.data.network.VerifyPhoneNumberCodeBottomSheetDialog
import app.di.conversation.InitialDataJob
import app.di.graph.AppGraph
import app.contentthemes.ConferenceTopicsFragment
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.view.ButtonWithLoaderView
import io.reactivex.schedulers.Schedulers
import com.sylebex.ui.common.socialnetworks.twitter.TwitterConnectActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.data.network.interceptor.DynamicBaseUrlInterceptor
import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL
import mainmenu.MainMenuItem
import menu.model.MenuItem2
import menu.model.MenuSection
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.awaitStoreSettled
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.BackendTest
import testing.awaitMainLooper
import testing.facebookAccount
import testing.facebookLoginResult
import testing.startFacebookSdk

/**
 * My own profile, from the app's start and signed in as Ana: home's drawer entry opens the profile
 * screen on her (EntityDetailsActivity, ME), which shows her from the backend with her booking reference and her
 * social networks; its phone action opens the phone number screen, which verifies the number and closes; its topics'
 * edit action opens the topics editor, which saves them.
 * Home's own services not in the build yet are fakes, as in HomeOpensTest.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest : BackendTest() {
    /**
     * Calls endMissingAttendanceWatch at every session end without a guard, because graph() here
     * reads the application component each time and has no lateinit to check.
     */
    override fun endSession() = endMissingAttendanceWatch()

    @Test
    fun theDrawerOpensMyProfileWithMySocialNetworks() {
        // The person object is changed in place in the server store before the profile opens, so
        // the first fetch already carries one Twitter account.
        server.store.get("attendees", "att-ana").getAsJsonObject("person").add("social_authentications", JsonArray().apply {
            add(JsonParser.parseString("""{"id": "sa-1", "provider": "twitter", "uid": "42", "username": "ana_tw", "display_name": "ana_tw"}"""))
        })
        val profile = openMyProfile()

        val name = profile.findViewById<TextView>(R.id.profileName)
        val booking = profile.findViewById<TextView>(R.id.profileBookingReferenceInput)
        val networks = profile.findViewById<RecyclerView>(R.id.socialNetworksRecycler)
        // Two rows are expected although only Twitter is stored: Facebook is listed too, as an
        // unconnected row, per the assertions below.
        awaitMain { name.text.isNotEmpty() && booking.text.isNotEmpty() && networks.adapter?.itemCount == 2 }
        assertEquals("Ana Silva", name.text.toString())
        assertEquals("ANA-1234", booking.text.toString())
        @Suppress("UNCHECKED_CAST")
        val items = (networks.adapter as DelegateAdapter<SocialNetworkUi>).items
        // The order is Twitter then Facebook. The other tests rely on it when they tap row 0 for
        // Twitter and row 1 for Facebook.
        assertEquals(listOf(SocialNetwork.TWITTER, SocialNetwork.FACEBOOK), items.map { it.socialNetwork })
        assertEquals(listOf(true, false), items.map { it.isConnected })
    }

    /** A connected network turned off on my profile asks first; confirmed, it is removed from me and shows off. */
    @Test
    fun turningOffAConnectedNetworkRemovesIt() {
        // The person is kept as a reference so the removal can be checked later on the same store
        // object, by its array size.
        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        person.add("social_authentications", JsonArray().apply {
            add(JsonParser.parseString("""{"id": "sa-1", "provider": "twitter", "uid": "42", "username": "ana_tw", "display_name": "ana_tw"}"""))
        })
        val profile = openMyProfile()
        val (networks, items) = socialNetworks(profile)
        // Waits until the first item shows connected, so the switch tap below starts from the on
        // state and leads to the confirm dialog.
        awaitMain { items().firstOrNull()?.isConnected == true }

        networks.getChildAt(0).findViewById<SwitchCompat>(R.id.socialNetworkSwitch).performClick()
        awaitMain { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { items().firstOrNull()?.isConnected == false }

        // The store's array is empty after the confirm, and both rows then read as off.
        assertEquals(0, person.getAsJsonArray("social_authentications").size())
        assertEquals(listOf(false, false), items().map { it.isConnected })
    }

    /** Twitter turned on on my profile: its connect screen signs in at Twitter's stand-in, and the account is saved on me and shows on. */
    @Test
    fun turningOnTwitterConnectsIt() {
        val profile = openMyProfile()
        val (networks, items) = socialNetworks(profile)

        networks.getChildAt(0).findViewById<SwitchCompat>(R.id.socialNetworkSwitch).performClick()
        // Peeking waits without taking the started intent. The next line takes it, and that same
        // intent is later passed to receiveResult.
        awaitMain { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val started = shadowOf(profile).nextStartedActivityForResult
        assertEquals(TwitterConnectActivity::class.java.name, started.intent.component?.className)
        val connect = Robolectric.buildActivity(TwitterConnectActivity::class.java, started.intent).also { screens += it }.setup().get()
        val webView = connect.findViewById<WebView>(R.id.webView)
        awaitMain { shadowOf(webView).lastLoadedUrl != null }
        // The URL the web view loaded is mapped onto the backend with
        // DynamicBaseUrlInterceptor.toBackend, and a screen_name is added for the sign-in.
        val signIn = DynamicBaseUrlInterceptor.toBackend(shadowOf(webView).lastLoadedUrl.toHttpUrl())
            .newBuilder().addQueryParameter("screen_name", "ana_tw").build()
        // Redirects are not followed, so the Location header can be read directly. That URL is
        // then handed to the web view's client as if the page had navigated to it.
        val redirect = (URL(signIn.toString()).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.run { getHeaderField("Location").also { disconnect() } }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        awaitMain { connect.isFinishing }
        // The connect screen's result code and intent are delivered to the profile by hand, since
        // each screen here runs under its own controller.
        shadowOf(profile).receiveResult(started.intent, shadowOf(connect).resultCode, shadowOf(connect).resultIntent)

        val saved = server.store.get("attendees", "att-ana").getAsJsonObject("person").getAsJsonArray("social_authentications")
        awaitMain { items().firstOrNull()?.isConnected == true }
        assertEquals(listOf("twitter"), saved.map { it.asJsonObject.get("provider").asString })
        assertEquals(listOf(true, false), items().map { it.isConnected })
        assertEquals("ana_tw", items()[0].displayName)
    }

    /** Facebook turned on on my profile: the SDK's login screen (played here) signs in as Ana's account, which is saved on me and shows on. */
    @Test
    fun turningOnFacebookConnectsIt() {
        // Registers a Facebook account fb-ana named Ana Silva on the server. The saved uid and the
        // row's display name are checked against it.
        val account = server.facebookAccount("fb-ana", "Ana Silva")
        startFacebookSdk(server)
        val profile = openMyProfile()
        val (networks, items) = socialNetworks(profile)

        networks.getChildAt(1).findViewById<SwitchCompat>(R.id.socialNetworkSwitch).performClick()
        awaitMain { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val started = shadowOf(profile).nextStartedActivityForResult
        // facebookLoginResult builds the result code and data for the account. They go straight to
        // the profile without any login activity being built.
        val (code, data) = facebookLoginResult(started.intent, account)
        shadowOf(profile).receiveResult(started.intent, code, data)

        val saved = server.store.get("attendees", "att-ana").getAsJsonObject("person").getAsJsonArray("social_authentications")
        awaitMain { items().getOrNull(1)?.isConnected == true }
        // The saved record pairs provider facebook with uid fb-ana, the account registered at the
        // start.
        assertEquals(listOf("facebook" to "fb-ana"), saved.map { it.asJsonObject.let { c -> c.get("provider").asString to c.get("uid").asString } })
        assertEquals(listOf(false, true), items().map { it.isConnected })
        assertEquals("Ana Silva", items()[1].displayName)
    }

    /** The phone action of a profile whose number is not verified: the phone number screen sends the number, takes the code and closes. */
    @Test
    fun myProfileVerifiesMyPhoneNumberOnItsScreen() {
        val profile = openMyProfile()
        // The booking reference field filling in is taken as the sign that the profile has loaded
        // before the phone action is tapped.
        val name = profile.findViewById<TextView>(R.id.profileBookingReferenceInput)
        awaitMain { name.text.isNotEmpty() }
        profile.findViewById<View>(R.id.sayHelloClickTarget).performClick()
        awaitMain { shadowOf(profile).peekNextStartedActivity() != null }
        val next = shadowOf(profile).nextStartedActivity
        // For a number not yet verified, this action starts PhoneNumberActivity, checked here by
        // class name.
        assertEquals(PhoneNumberActivity::class.java.name, next.component!!.className)

        val phone = Robolectric.buildActivity(PhoneNumberActivity::class.java, next).also { screens += it }.setup().get()
        val code = phone.findViewById<TextView>(R.id.verifyPhoneNumberCountryCodeTextView)
        // Waits for the country code text beginning with "+", because the stored number is that
        // prefix followed by the typed digits.
        awaitMain { code.text.startsWith("+") }
        phone.findViewById<EditText>(R.id.verifyPhoneNumberEditText).setText("5550100")
        phone.findViewById<View>(R.id.verifyPhoneNumberSendButton).performClick()
        // The code sheet is found by its TAG. The verification code is read from the server store
        // only once the sheet is up.
        awaitMain { phone.supportFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG) != null }
        val sheet = phone.supportFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheetDialog.TAG)!!
        // The code is typed one digit per field. DIGITS holds four ids, so the index stays in
        // range only for codes of up to four characters.
        server.store.get("phone_verifications", "att-ana").get("code").asString.forEachIndexed { index, digit ->
            sheet.requireView().findViewById<EditText>(DIGITS[index]).setText(digit.toString())
        }
        // No submit tap follows: the screen is expected to finish on its own once every digit
        // field is filled.
        awaitMain { phone.isFinishing }

        assertTrue(phone.isFinishing)
        val person = server.store.get("attendees", "att-ana").getAsJsonObject("person")
        assertTrue(person.get("phone_number_verified").asBoolean)
        // For example, a country code text of +351 would give a stored number of +3515550100.
        assertEquals("${code.text}5550100", person.get("phone_number").asString)
    }

    /** The edit action of my offering topics: the topics editor opens over the profile, saves the checked topics and closes. */
    @Test
    fun myProfileEditsMyOfferingTopics() {
        // Runs InitialDataJob from the app's job factory on an IO thread and polls the main looper
        // until its future is done, so its work completes before the profile opens.
        val download = graph().background.jobFactoryProvider.get().create<BackgroundJob>(InitialDataJob::class.java.name)
            .toSingle().subscribeOn(Schedulers.io()).toFuture()
        awaitMain { download.isDone }
        val profile = openMyProfile()
        awaitMain { profile.findViewById<TextView>(R.id.profileName).text.isNotEmpty() }
        // The edit label is looked up inside the offering section, so an edit label of the same id
        // in another section is not tapped.
        profile.findViewById<View>(R.id.offeringSection).findViewById<View>(R.id.commonLabelEdit).performClick()
        awaitMain { profile.supportFragmentManager.fragments.any { it is ConferenceTopicsFragment } }

        val editor = profile.supportFragmentManager.fragments.single { it is ConferenceTopicsFragment }.requireView()
        // The editor reloads its list, unchecked, on each write to the store: the refreshes that home and the profile
        // started land first.
        graph().awaitStoreSettled()
        val topics = views<CheckBox>(editor)
        // Each poll lays the editor out and collects its checkboxes again, because reloads replace
        // the views. Polling stops once at least three checkboxes are present.
        awaitMain { layout(editor); topics.clear(); topics += views<CheckBox>(editor); topics.size >= 3 }
        // Every checkbox found is clicked, starting unchecked. The final check expects exactly
        // three topics, so any extra checkbox would add to the saved list.
        topics.forEach { it.performClick() }
        // Taps only after the editor's single ButtonWithLoaderView becomes enabled. single() fails
        // if the editor has none or several.
        awaitMain { views<ButtonWithLoaderView>(editor).single().isEnabled }
        views<ButtonWithLoaderView>(editor).single().performClick()
        awaitMain { profile.supportFragmentManager.fragments.none { it is ConferenceTopicsFragment } }

        assertTrue(profile.supportFragmentManager.fragments.none { it is ConferenceTopicsFragment })
        // Sorted before comparing, so the order in which the backend stores the ids does not
        // matter.
        val offering = server.store.get("attendees", "att-ana").getAsJsonArray("offering_topic_ids").map { it.asString }
        assertEquals(listOf("t-ai", "t-fin", "t-health"), offering.sorted())
    }

    /**
     * Exact specs of 480 by 2000 pixels give the view a size without a window, so the lists inside
     * it can create their rows.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 2000)
    }

    /**
     * Collects every view of type T in the tree, root included, into a new mutable list that
     * callers can clear and refill.
     */
    private inline fun <reified T : View> views(view: View): MutableList<T> = descendants(view).filterIsInstanceTo(mutableListOf())

    /**
     * Walks depth-first, parent before children. A view that is not a ViewGroup yields only
     * itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /**
     * Reads the application's component and casts it to AppGraph anew on each call, rather than
     * holding it in a field.
     */
    private fun graph() = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph

    /** Signed in as Ana, home opens and its drawer's "My profile" entry is chosen; the screen it starts, opened. */
    private fun openMyProfile(): EntityDetailsActivity {
        startSignedIn()
        // Blocks until the user refresh completes, so the profile opens with the user already
        // stored.
        graph().start.userRepositoryProvider.get().refresh().blockingAwait()
        // A plain Activity acts as the launcher for the splash router. The HOME route it starts is
        // read back below as its next started activity.
        val launcher = Robolectric.buildActivity(Activity::class.java).also { screens += it }.setup().get()
        graph().deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.HOME)
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).also { screens += it }
        val menu = listOf(MenuSection("s1", "Me", listOf(MenuItem2("i1", "NATIVE", "My profile", null, "my_profile"))))
        graph().dataBindings.drawerProvider = Provider { fake<ContactRequestProviderContract>("get" to { Observable.just(menu) }) }
        // The drawer provider is replaced after home's controller is built but before setup, so it
        // is in place before home's lifecycle runs.
        val home = homeController.setup().get()
        val drawer = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        awaitMain { drawer.size() > 0 }
        // Picks the item by its title rather than by index. single() fails if the title is missing
        // or appears twice.
        drawer.performIdentifierAction((0 until drawer.size()).map { drawer.getItem(it) }.single { it.title.toString() == "My profile" }.itemId, 0)

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, opened.component!!.className)
        // The type extra is compared against the string form of EntityDetailsType.ME.
        assertEquals(EntityDetailsType.ME.toString(), opened.getStringExtra("type"))
        return Robolectric.buildActivity(EntityDetailsActivity::class.java, opened).also { screens += it }.setup().get()
    }

    /** My profile's social networks list once both rows show, and its items. */
    private fun socialNetworks(profile: EntityDetailsActivity): Pair<RecyclerView, () -> List<SocialNetworkUi>> {
        val networks = profile.findViewById<RecyclerView>(R.id.socialNetworksRecycler)
        @Suppress("UNCHECKED_CAST")
        val items = { (networks.adapter as DelegateAdapter<SocialNetworkUi>).items }
        // Lays the list out on each poll, because without a layout pass its two rows never attach
        // as children.
        awaitMain { layout(networks); networks.childCount == 2 }
        return networks to items
    }

    /**
     * Waits up to 20 seconds, sleeps 20 ms between main-looper runs and sets idleAfter, giving the
     * slowest waits of these profile tests.
     */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(20_000, sleepMs = 20, idleAfter = true, condition = condition)

    private companion object {
        // The four code digit field ids, in order. The phone test types the i-th digit of the code
        // into the i-th id.
        val DIGITS = listOf(R.id.verifyPhoneNumberCodeDigit1View, R.id.verifyPhoneNumberCodeDigit2View,
            R.id.verifyPhoneNumberCodeDigit3View, R.id.verifyPhoneNumberCodeDigit4View)
    }
}
