/*
 * Hands app links to the splash activity, reads the intent it starts, then builds that screen to
 * check what it shows. The perks test first confirms that the manifest resolves the link to the
 * splash. It then waits for the offerings list to fill and lays it out by hand before reading the
 * titles. The context test reads the argument that the routed screen passed to its fragment.
 */
package app.deeplink2

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import com.sylebex.ui.feature.contextualui.ContextualUiActivity
import app.context3.ContextSelection
import contextualui.ContextualUiFragment
import org.junit.Assert.assertEquals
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
 * An app link that the manifest's filter hands to the splash is parsed there and routed by the
 * deep link router to its screen. A perks link opens the offerings screen, which syncs the perks from the backend
 * into the store and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkOpensTest : BackendTest() {
    private var splashScreen: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<OfferingsActivity>? by screen()

    /**
     * Twenty rounds of a 10 ms sleep followed by running the main looper's queue, about 200 ms.
     * This gives background work time to post results back.
     */
    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    @Test
    fun aPerksLinkOpensThePerksListFromTheBackend() {
        val graph = startSignedIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/perks"))
        // With flags 0, this returns every manifest activity matching the link. single() fails if
        // none or several do.
        val splashActivity = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0).single()
        assertEquals(SplashActivity::class.java.name, splashActivity.activityInfo.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { splashScreen = it }.get()
        // Runs the tasks the splash posted while routing, so the started intent exists before it
        // is read.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(OfferingsActivity::class.java.name, opened.component?.className)

        screen = Robolectric.buildActivity(OfferingsActivity::class.java, opened).setup()
        val list = screen!!.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Up to 100 idle rounds, about 20 s at most. Waiting stops once the count is nonzero; a
        // null adapter also skips waiting, since null is not 0.
        repeat(100) { if (list.adapter?.itemCount == 0) idle() }
        // Unspecified measure specs, then a 1080×1920 layout, so the RecyclerView binds its child
        // views. childCount counts only those children.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.A).text.toString() }
        // Exactly one perk is expected from the backend.
        assertEquals(listOf("Cloud credits"), titles)
    }

    @Test
    fun aContextLinkOpensThatContextsScreen() {
        // Registers Firebase's init provider under its authority, so FirebaseApp is initialized
        // for code on this route that uses it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/context?id=ctx-expo"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { splashScreen = it }.get()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(ContextualUiActivity::class.java.name, opened.component?.className)

        val contextScreen = Robolectric.buildActivity(ContextualUiActivity::class.java, opened).setup()
        idle()
        val page = contextScreen.get().supportFragmentManager.findFragmentByTag(ContextualUiFragment.TAG)!!
        // The single-argument getParcelable is deprecated.
        @Suppress("DEPRECATION")
        assertEquals(ContextSelection.CustomContext("ctx-expo"), page.requireArguments().getParcelable<ContextSelection>("context"))
        // This controller is not held in a delegated property, so it is torn down here.
        contextScreen.pause().stop().destroy()
    }
}
