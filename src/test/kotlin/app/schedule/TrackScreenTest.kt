package app.schedule

import androidx.appcompat.widget.Toolbar
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import testing.awaitMainLooper

/**
 * One track's screen (a stage tile's or a TRACK deep link's), injected by the app's graph, shows the stored
 * track under its name and refreshes the track's talks from the backend replacement into the timeslots store.
 */
@RunWith(RobolectricTestRunner::class)
class TrackScreenTest : BackendTest() {
    private var screen: ActivityController<TrackScheduleActivity>? by screen()

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    @Test
    fun theTrackScreenShowsTheTrackAndRefreshesItsTalks() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        val tracks = graph.scheduleBindings.tracksProvider.get()
        tracks.saveAll(tracks.fetchAll().blockingGet())
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        var talks = emptyList<String>()

        val controller = Robolectric.buildActivity(TrackScheduleActivity::class.java, TrackScheduleActivity.createIntent(context, "st-main")).setup()
        screen = controller
        val toolbar = controller.get().findViewById<Toolbar>(R.id.toolBar)
        val stored = timeslots.findAllForTrack("st-main").subscribe { list -> talks = list.map { it.title } }
        awaitMain { toolbar.title == "Centre Stage" && talks.isNotEmpty() }
        stored.dispose()

        assertEquals("Centre Stage", toolbar.title)
        assertEquals(listOf("Opening keynote"), talks)
    }
}
