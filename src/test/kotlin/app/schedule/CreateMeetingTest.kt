package app.schedule

import android.widget.EditText
import app.ui.screen.CalendarEventCreateEditFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Job 11 (create): the meeting editor opens from the app, the user picks a day (which fills the default start and
 * end), types a title and a place and saves; the meeting is POSTed to the backend replacement, which keeps it as
 * the caller's, and the editor gives way to the new meeting's details.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMeetingTest : BackendTest() {
    private var screen: ActivityController<CalendarEventCreateEditActivity>? by screen()

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    @Test
    fun aSavedMeetingIsPostedAndKeptByTheBackend() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()

        val intent = CalendarEventCreateEditActivity.createIntentForParticipants(graph.contextProvider.get(), emptyList())
        val controller = Robolectric.buildActivity(CalendarEventCreateEditActivity::class.java, intent).setup()
        screen = controller
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val editor = activity.supportFragmentManager.findFragmentByTag("CalendarEventCreateEditFragment") as CalendarEventCreateEditFragment

        // The day, through the date picker that a tap on the field opens.
        editor.requireView().findViewById<EditText>(R.id.whenInput).performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePicker") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, 2030, 10, 4)
        ShadowLooper.idleMainLooper()
        editor.requireView().findViewById<EditText>(R.id.titleInput).setText("Roadmap chat")
        editor.requireView().findViewById<EditText>(R.id.whereInput).setText("Lounge")

        shadowOf(activity).clickMenuItem(R.id.save)
        awaitMain { activity.isFinishing }

        val meeting = server.store.list("calendar_events").map { it.asJsonObject }.single { it.get("title").asString == "Roadmap chat" }
        assertEquals("Lounge", meeting.get("location_name").asString)
        assertEquals("att-ana", meeting.getAsJsonObject("organizer").get("id").asString)
        assertEquals(true, meeting.get("starts_at").asString.startsWith("2030-11-0"))
        assertEquals(true, activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, opened.component!!.className)
        assertEquals(meeting.get("id").asString, opened.getStringExtra(CalendarEventActivity.CALENDAR_EVENT_ID))
    }
}
