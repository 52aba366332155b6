package app.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.conference.topics.ConferenceTopicSource
import app.event.format.RefreshEventFormatsUseCase
import app.search2.AttendanceCategory
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.view.conferencetopic.ConferenceTopicTagView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Talk details: a talk tapped in all talks opens EntityDetailsActivity (TIMESLOT), whose details
 * fragment shows the talk from the app's timeslots store (fetched from the backend replacement) through
 * SessionDetailsPresenter, with its track's name beside its event format; its topic, tapped, opens the search for it,
 * and its pin adds it to my schedule.
 */
@RunWith(RobolectricTestRunner::class)
class TalkDetailsTest : BackendTest() {
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, condition = condition)

    /**
     * Signed in as Ana, with her meetings, the topics, the talks and their formats stored as the app's start stores them:
     * the keynote tapped in all talks, its details once they show it.
     */
    private fun openKeynote(): EntityDetailsActivity {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()
        ConferenceTopicSource(graph.catalog.topicsProvider.get()).execute(Unit).blockingAwait()
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())
        RefreshEventFormatsUseCase(graph.dataBindings.eventFormatsProvider.get()).execute(Unit).blockingAwait()

        val list = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(graph.contextProvider.get())).setup()
        screens += list
        val rows = { list.get().findViewById<RecyclerView>(R.id.recyclerView) }
        awaitMain { rows()?.let { it.childCount > 0 } == true }
        rows()!!.getChildAt(0).performClick()
        val tapped = shadowOf(list.get()).nextStartedActivity

        val details = Robolectric.buildActivity(EntityDetailsActivity::class.java, tapped).setup()
        screens += details
        awaitMain { details.get().findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() == "Opening keynote" }
        return details.get()
    }

    @Test
    fun aTappedTalkOpensItsDetails() {
        val details = openKeynote()
        val title = { details.findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() }

        assertEquals("Opening keynote", title())
        assertEquals("Talk | Centre Stage", details.findViewById<TextView>(R.id.scheduleDetailsFormatAndChannel).text.toString())

        // The talk's topic, tapped, opens the search for it among the talks.
        val topic = details.findViewById<ConferenceTopicsContainer>(R.id.topicsTagsContainer).getChildAt(0) as ConferenceTopicTagView
        assertEquals("Artificial intelligence", topic.tagModelViewTitle)
        topic.performClick()
        val search = shadowOf(details).nextStartedActivity
        assertEquals(GlobalSearchActivity::class.java.name, search.component!!.className)
        assertEquals("Artificial intelligence", search.getStringExtra("extra_search_query"))
        assertEquals(AttendanceCategory.TIMESLOT.ordinal, search.getIntExtra("extra_start_context", -1))
    }

    /** Pin from the details: the talk's pin puts its meeting in my schedule on the backend, a second tap takes it off. */
    @Test
    fun aTalksPinAddsItToMyScheduleAndTakesItOff() {
        server.addKeynoteMeeting()
        val pin = openKeynote().findViewById<View>(R.id.scheduleDetailsActionButton)
        fun pinned() = server.store.get("calendar_events", "ev-keynote").get("pin_id").takeUnless { it.isJsonNull }?.asString

        pin.performClick()
        awaitMainLooper(10_000) { pin.isActivated }
        assertEquals(true, pinned() != null)
        pin.performClick()
        awaitMainLooper(10_000) { !pin.isActivated }
        assertEquals(null, pinned())
    }

    /** A talk fetched alone is stored with its validators (ETag, Last-Modified) and read back with them. */
    @Test
    fun aStoredTalkKeepsItsValidators() {
        val timeslots = startSignedIn().scheduleBindings.timeslotsProvider.get()
        val fetched = timeslots.fetch("ts-open", null, null).blockingGet().value!!
        timeslots.save(fetched)
        val read = timeslots.getOptional("ts-open").test()
        awaitMain { read.valueCount() == 1 }
        val stored = read.values().single().value!!
        assertEquals(listOf(fetched.ifNoneMatch, fetched.ifModifiedSince), listOf(stored.ifNoneMatch, stored.ifModifiedSince))
        assertEquals(true, stored.ifNoneMatch != null && stored.ifModifiedSince != null)
    }
}
