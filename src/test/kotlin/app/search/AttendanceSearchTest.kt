package app.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Picking attendees for a meeting: the attendee search screen, opened as the meeting editor opens it, sends
 * what is typed to the search service (its replacement over the backend's attendees) and lists the people found.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceSearchTest : BackendTest() {
    @Test
    fun typingANameListsThePersonFound() {
        val controller = search("CalendarEventSearchListAttendanceFragment", "keane")
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { title(list) != null }
        assertEquals("Bo Keane", title(list))
        assertEquals(1, list.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    /** New chat: a person found and picked becomes the new channel's other participant, and the channel opens. */
    @Test
    fun pickingAPersonFoundCreatesTheChannelAndOpensIt() {
        val controller = search("ChannelSearchListAttendanceFragment", "beta labs")
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { title(list) != null }
        list.getChildAt(0).performClick()
        val create = activity.findViewById<View>(R.id.btn_create_channel)
        awaitMain { create.visibility == View.VISIBLE }
        create.performClick()
        awaitMain { activity.isFinishing }

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelActivity::class.java.name, opened.component!!.className)
        val channel = server.store.list("chat_channels").map { it.asJsonObject }.last()
        assertEquals(true, channel.toString().contains("att-speaker"))
        assertEquals(true, opened.extras!!.keySet().any { opened.extras!!.get(it) == channel.get("id").asString })
        controller.pause().stop().destroy()
    }

    /** Meeting invitees: the people picked go back to the meeting editor as the picker's result (their ids). */
    @Test
    fun pickingPeopleForAMeetingReturnsTheirIds() {
        val controller = search("CalendarEventSearchListAttendanceFragment", "keane")
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { title(list) != null }
        list.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btn_create_channel).performClick()
        awaitMain { activity.isFinishing }

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("att-speaker"), shadowOf(activity).resultIntent.getStringArrayListExtra("extra:attendance_ids"))
        controller.pause().stop().destroy()
    }

    /** Signs Ana in as the app does, opens the search screen with the given list and types the query. */
    private fun search(fragment: String, query: String): ActivityController<SearchAttendanceActivity> {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        awaitRemoteConfigDefaults(graph)
        val intent = SearchAttendanceActivity.createIntent(RuntimeEnvironment.getApplication(), fragment)
        val controller = Robolectric.buildActivity(SearchAttendanceActivity::class.java, intent).setup()
        controller.get().findViewById<EditText>(R.id.searchInput).setText(query)
        return controller
    }

    /** Firebase stores the app's remote config defaults (the search service's default config among them) on its own threads. */
    private fun awaitRemoteConfigDefaults(graph: AppGraph) {
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.remoteSearchDefaultConfig.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
    }

    /** The first row's title, once the list is laid out on a phone-sized screen. */
    private fun title(list: RecyclerView): String? {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list.getChildAt(0)?.findViewById<TextView>(R.id.item_title_text)?.text?.toString()
    }

    /** Runs the main looper (and its clock, for the input's debounce) until the condition holds. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, idleForMs = 100, condition = condition)
}
