/*
 * Drives the debug screen under Robolectric: each test builds DebugScreenActivity from its intent,
 * finds its nav host and then navigates, taps views or invokes compose click actions. After each
 * navigation or tap the main looper is idled so that the queued fragment transactions run before
 * the shown page is read. The page shown is read as the primary navigation fragment of the nav
 * host's child fragment manager, and started activities are read from the shadow's queue of
 * intents. Most tests sign in through the backend base class first; the menu test starts Firebase
 * itself and opens the screen from the application context.
 */
package com.sylebex.ui.feature.debug

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.debugmenu.DebugMenuDirections
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.ui.feature.connections.pending.PendingConnectionsBannerView
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment
import com.sylebex.ui.feature.debug.jetpackcompose.DebugJetpackComposeFragment
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment
import com.sylebex.ui.feature.debug.navigation.DebugNavigationFragment
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.debug.contextualui.DebugContextualUiFragment
import com.sylebex.view.ButtonWithLoaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import contextualui.ContextualUiFragment
import testing.BackendTest
import testing.awaitMainLooper
import testing.composeNodes
import testing.composeTexts
import testing.signIn

/**
 * The debug screen opens from its intent on the menu page of its navigation graph; each component page of
 * the graph opens in its nav host, injected through the app's fragment graph, and its toolbar leads back.
 * The compose pages are injected through the app's Dagger-Android injectors and read the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest : BackendTest() {
    /**
     * Holds the controller of the opened screen through the base class's screen() delegate;
     * openMenu assigns it.
     */
    private var screen: ActivityController<DebugScreenActivity>? by screen()

    /** The app's graph, signed in. */
    private fun signIn(): AppGraph {
        val graph = startSignedIn()
        return graph
    }

    /** The debug screen, opened from its intent on the menu page: its nav host. */
    private fun openMenu(graph: AppGraph): NavHostFragment {
        // setup() takes the activity through its lifecycle up to resumed, so the nav host and its
        // start page exist once it returns.
        val controller = Robolectric.buildActivity(DebugScreenActivity::class.java, DebugScreenActivity.createIntent(graph.contextProvider.get())).setup()
        // Assigned before the nav host is read, so the delegate has the controller even if the
        // lookup below fails.
        screen = controller
        // The cast throws if the view with that id is not a NavHostFragment.
        return controller.get().supportFragmentManager.findFragmentById(R.id.debugScreenNavHostFragment) as NavHostFragment
    }

    /**
     * The nav host makes its current page the primary navigation fragment; the !! throws when no
     * page is shown yet.
     */
    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment!!

    /** Taps the view [id] on the page shown. */
    private fun NavHostFragment.tap(id: Int) {
        shown().requireView().findViewById<View>(id).performClick()
        // The click's navigation is committed as a fragment transaction, which runs only when the
        // looper is idled.
        ShadowLooper.idleMainLooper()
    }

    /** The debug screen on the page that [directions] lead to from the menu. */
    private fun openPage(graph: AppGraph, directions: androidx.navigation.NavDirections): androidx.fragment.app.Fragment {
        val host = openMenu(graph)
        // The directions come from the menu's graph, so this works only while the menu page is
        // current, as it is right after openMenu.
        host.navController.navigate(directions)
        // Without this idle, shown() would still return the menu page.
        ShadowLooper.idleMainLooper()
        return host.shown()
    }

    /** Taps the button that [toolbar] shows for its navigation icon. */
    private fun tapNavigationIcon(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // single() throws unless the toolbar has exactly one ImageButton child, the one it creates
        // for its navigation icon.
        ShadowLooper.idleMainLooper()
    }

    /** Compose draws on the next frame: the main looper's clock runs one frame on each round. */
    private fun awaitTexts(view: View, condition: (List<String>) -> Boolean): List<String> {
        // Each check stores the texts it read, so the caller gets the list from the last check.
        var texts = emptyList<String>()
        awaitMainLooper(10_000, sleepMs = 20, idleForMs = 16) { texts = composeTexts(view); condition(texts) }
        return texts
    }

    @Test
    fun theBannerPageShowsFiveRequestsABannerAndItsButtonsChangeTheFourth() {
        val page = openPage(signIn(), DebugMenuDirections.toDebugBanner()) as DebugBannerFragment
        // A second idle lets the page finish any work it posted while it was created.
        ShadowLooper.idleMainLooper()
        assertEquals(page.getString(R.string.fragment_debug_banner), page.requireActivity().title)
        // Reads how many requests the banner's adapter holds.
        fun count(banner: Int) = page.requireView().findViewById<PendingConnectionsBannerView>(banner).adapter.itemCount
        // All four banners start with five requests.
        assertEquals(listOf(5, 5, 5, 5), listOf(R.id.debugBanner1, R.id.debugBanner2, R.id.debugBanner3, R.id.debugBanner4).map(::count))

        page.requireView().findViewById<ButtonWithLoaderView>(R.id.add3First).performClick()
        // Three added to five gives eight.
        assertEquals(8, count(R.id.debugBanner4))
        page.requireView().findViewById<ButtonWithLoaderView>(R.id.removeMiddle).performClick()
        page.requireView().findViewById<ButtonWithLoaderView>(R.id.removeLast).performClick()
        // Two removals from eight leave six.
        assertEquals(6, count(R.id.debugBanner4))
        // The first banner stays at five: the buttons act only on the fourth.
        assertEquals(5, count(R.id.debugBanner1))
    }

    @Test
    fun theContextualPageOpensTheTypedContextFromTheBackend() {
        val page = openPage(signIn(), DebugMenuDirections.toDebugContextualUi()) as DebugContextualUiFragment
        page.requireView().findViewById<EditText>(R.id.contextualUiTextInput).setText("debug")
        page.requireView().findViewById<ButtonWithLoaderView>(R.id.contextualUiButton).performClick()
        ShadowLooper.idleMainLooper()

        // The page adds the context fragment to its own fragment manager under
        // ContextualUiFragment.TAG; the !! throws if the tap added none.
        val context = page.parentFragmentManager.findFragmentByTag(ContextualUiFragment.TAG)!!
        // The context's view must sit directly in the page's container.
        assertEquals(page.requireView().findViewById<View>(R.id.contextualUiFragmentContainer), context.requireView().parent)
        val texts = awaitTexts(context.requireView()) { "Opening keynote" in it }
        // The drawn texts serve as the failure message, so a failing run shows what was drawn.
        assertTrue(texts.toString(), texts.containsAll(listOf("Event 22", "Sessions", "Opening keynote")))
    }

    @Test
    fun theComposePageListsTheStoredTimeslotsAndAddsMore() {
        val graph = signIn()
        // The app's timeslots store (Realm) holds what it fetched from the backend replacement.
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        // The store is filled before the page opens, so the page finds the timeslots when it first
        // reads them.
        timeslots.save(timeslots.fetchAll().blockingGet())

        val page = openPage(graph, DebugMenuDirections.toDebugJetpackCompose()) as DebugJetpackComposeFragment
        // With one copy of the agenda stored, the keynote title is drawn once.
        val shown = awaitTexts(page.requireView()) { "Add more" in it }.count { it == "Opening keynote" }
        assertEquals(1, shown)

        // "Add more" appends a second copy of the agenda.
        composeNodes(page.requireView()).first { node ->
            SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { text -> text.text == "Add more" } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The wait ends once two titles are drawn; if the time runs out first, the count below is
        // smaller and the assertion fails.
        assertEquals(2, awaitTexts(page.requireView()) { texts -> texts.count { it == "Opening keynote" } == 2 }.count { it == "Opening keynote" })
    }

    @Test
    fun debugScreenOpensOnItsMenuAndEachPageOpensAndGoesBack() {
        // This test does not start the app's graph, so it sets up Firebase's init provider under
        // the app's authority before the screen is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DebugScreenActivity::class.java, DebugScreenActivity.createIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.debugScreenNavHostFragment) as NavHostFragment
        // The same read as the shown() extension, done on this test's own host.
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!

        // The menu is the graph's start page, and its features entry is visible.
        assertTrue(shown() is DebugMenuFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.debug_menu_navigation_features).visibility)

        // Each pair holds the directions to a page and the class expected to be shown there.
        val pages = listOf(
            DebugMenuDirections.toDebugFonts() to DebugFontsFragment::class.java,
            DebugMenuDirections.toDebugInputs() to DebugInputsFragment::class.java,
            DebugMenuDirections.toDebugHapticFeedback() to DebugHapticFeedbackFragment::class.java,
        )
        for ((directions, page) in pages) {
            host.navController.navigate(directions)
            ShadowLooper.idleMainLooper()
            assertEquals(page, shown().javaClass)
            // Going up returns to the menu, where the next pair's directions start.
            host.navController.navigateUp()
            ShadowLooper.idleMainLooper()
        }

        host.navController.navigate(DebugMenuDirections.toDebugButtonWithLoader())
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is DebugButtonWithLoaderFragment)
        assertEquals(activity.getString(R.string.fragment_debug_button_with_loader), activity.title)
        // The "enabled" box of a button switches the button itself.
        val enabledBox = activity.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonEnabledCheckbox)
        // Two clicks leave the box as it started; the button is then expected to be disabled.
        enabledBox.performClick()
        enabledBox.performClick()
        assertFalse(activity.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryButton).isEnabled)
        // Its toolbar's navigation goes back up to the menu through the debug navigator.
        tapNavigationIcon(shown().requireView().findViewById(R.id.toolbar))
        // The icon returns to the menu rather than closing the screen.
        assertTrue(shown() is DebugMenuFragment)
    }

    @Test
    fun theMenusDebugNavigationEntryListsTheComponentPagesAndItsAppEntriesOpenTheAppsScreens() {
        val host = openMenu(signIn())
        val activity = host.requireActivity()

        // The debug navigation entry opens the list of component pages, whose entries lead on from
        // there.
        host.tap(R.id.debug_menu_navigation_debug_navigation)
        assertTrue(host.shown() is DebugNavigationFragment)
        host.tap(R.id.debug_navigation_fonts)
        assertTrue(host.shown() is DebugFontsFragment)
        host.navController.navigateUp()
        // Goes up from fonts to the debug navigation list.
        ShadowLooper.idleMainLooper()
        host.tap(R.id.debug_navigation_contextual_ui)
        assertTrue(host.shown() is DebugContextualUiFragment)
        host.navController.navigateUp()
        // Two steps up: from contextual UI to the list, then from the list to the menu; one idle
        // runs both.
        host.navController.navigateUp()
        ShadowLooper.idleMainLooper()

        // Settings, Home and Account open the app's own screens; the account is the signed-in user's profile.
        val opened = listOf(R.id.debug_menu_navigation_settings, R.id.debug_menu_navigation_home, R.id.debug_menu_navigation_account).map { entry ->
            host.tap(entry)
            // Reading the shadow's next started activity takes that intent off its queue, so each
            // entry's intent is read in the order of the taps.
            shadowOf(activity).nextStartedActivity
        }
        // The started activities are never built, so the host stays on the menu, as the last
        // assertion checks.
        assertEquals(listOf(SettingsActivity::class.java.name, HomeActivity::class.java.name, EntityDetailsActivity::class.java.name), opened.map { it.component!!.className })
        // The third intent, from Account, carries the type "me".
        assertEquals("me", opened[2].getStringExtra("type"))
        assertTrue(host.shown() is DebugMenuFragment)
    }

    @Test
    fun aComponentPagesToolbarIconAndBackReturnToTheDebugNavigationList() {
        val host = openMenu(signIn())
        val activity = host.requireActivity()
        host.tap(R.id.debug_menu_navigation_debug_navigation)

        // Fonts goes up through the debug navigator, Contextual UI through the activity's Back.
        for ((entry, toolbar) in listOf(R.id.debug_navigation_fonts to R.id.fontsToolbar, R.id.debug_navigation_contextual_ui to R.id.contextualUiToolbar)) {
            // Each entry opens its page on top of the debug navigation list.
            host.tap(entry)
            assertTrue(host.shown() !is DebugNavigationFragment)
            // The toolbar id differs per page, so each pair names the entry and the toolbar of its
            // page.
            tapNavigationIcon(host.shown().requireView().findViewById(toolbar))
            assertTrue(host.shown() is DebugNavigationFragment)
        }
        host.tap(R.id.debug_navigation_inputs)
        assertEquals(activity.getString(R.string.fragment_debug_inputs), host.shown().requireView().findViewById<Toolbar>(R.id.debug_inputs_toolbar).title)
        // Back through the activity's dispatcher pops the inputs page.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(host.shown() is DebugNavigationFragment)
        // Back popped the page; the screen itself stays open.
        assertFalse(activity.isFinishing)
    }
}
