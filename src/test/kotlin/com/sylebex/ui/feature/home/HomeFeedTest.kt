package com.sylebex.ui.feature.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.sylebex.ui.feature.details.EntityDetailsActivity
import java.util.concurrent.TimeUnit
import mainmenu.MainMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.composeNodes

/**
 * The Home tab from the app's start, signed in: HomeActivity's pager shows ContextualUiFragment for the home
 * context, whose view model refreshes the context from the backend (the dynamic UI's context query), stores
 * it in the app's Realm and draws the stored components; a card's tap opens its item's screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : BackendTest() {
    private var controller: ActivityController<HomeActivity>? by screen()

    override fun endSession() = endMissingAttendanceWatch()

    @Test
    fun theHomeTabShowsTheHomeContextFromTheBackend() {
        val texts = openHomeTab()
        assertTrue(texts.toString(), texts.containsAll(listOf("Event 22", "Sessions", "Opening keynote", "Centre Stage", "Bo Keane")))
    }

    /** The session card's native action (a timeslots view) opens that session's screen, as a timeslot link does. */
    @Test
    fun tappingASessionCardOpensTheSession() {
        openHomeTab()
        val home = controller!!.get()
        composeNodes(home.window.decorView).first { node ->
            SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.singleOrNull()?.text == "Opening keynote" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("ts-open", opened.getStringExtra("id"))
    }

    /** Home opened on its Home tab, signed in; the texts drawn once the backend's home context shows. */
    private fun openHomeTab(): List<String> {
        val graph = startSignedIn()
        // Firebase stores the app's remote config defaults (the home context's name among them) on its own threads.
        val defaults = System.currentTimeMillis() + 5_000
        while (graph.rest.remoteConfig.contextHome.isEmpty() && System.currentTimeMillis() < defaults) Thread.sleep(5)

        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        graph.deepLinks.splashRouter(launcher).openMainMenu(MainMenuItem.HOME)
        controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()

        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end && "Opening keynote" !in texts) {
            // Compose redraws on the next frame: let the main looper's clock run one frame on.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts = composeTexts(controller!!.get().window.decorView)
        }
        return texts
    }

    /** The texts drawn by the compose views under [view]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeTexts(view: View): List<String> = when {
        // As compose's test rule does, the pending layout (where lazy lists compose their items) runs first.
        view is AbstractComposeView && view.childCount > 0 -> (view.getChildAt(0) as ViewRootForTest)
            .also { it.measureAndLayoutForTest() }.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
