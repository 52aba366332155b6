package app.schedule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.di.graph.AppGraph
import app.ui.screen.CalendarEventCreateEditFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.google.gson.JsonObject
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.Instant
import java.time.format.DateTimeFormatter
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
 * Creating a meeting: the meeting editor opens from the app, the user picks a day (which fills the default start and
 * end), types a title and a place and saves; the meeting is POSTed to the backend replacement, which keeps it as
 * the caller's, and the editor gives way to the new meeting's details.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMeetingTest : BackendTest() {
    private var screen: ActivityController<CalendarEventCreateEditActivity>? by screen()

    private lateinit var graph: AppGraph

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    /** The meeting editor, opened for a new meeting, with the day picked through the date picker that a tap on its field opens. */
    private fun openTheEditorOnADay(): CalendarEventCreateEditActivity {
        graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()

        val intent = CalendarEventCreateEditActivity.createIntentForParticipants(graph.contextProvider.get(), emptyList())
        val controller = Robolectric.buildActivity(CalendarEventCreateEditActivity::class.java, intent).setup()
        screen = controller
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val editor = activity.supportFragmentManager.findFragmentByTag("CalendarEventCreateEditFragment") as CalendarEventCreateEditFragment

        editor.requireView().findViewById<EditText>(R.id.whenInput).performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePicker") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, 2030, 10, 4)
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Types [title] (in the title field, focused as a tap focuses it) and a place, and saves; the editor gives way once the backend has the meeting. */
    private fun saveAs(activity: CalendarEventCreateEditActivity, title: String): JsonObject {
        activity.findViewById<EditText>(R.id.titleInput).apply { requestFocus() }.setText(title)
        activity.findViewById<EditText>(R.id.whereInput).setText("Lounge")
        shadowOf(activity).clickMenuItem(R.id.save)
        awaitMain { activity.isFinishing }
        return server.store.list("calendar_events").map { it.asJsonObject }.single { it.get("title").asString == title }
    }

    @Test
    fun aSavedMeetingIsPostedAndKeptByTheBackend() {
        val activity = openTheEditorOnADay()
        val meeting = saveAs(activity, "Roadmap chat")

        assertEquals("Lounge", meeting.getAsJsonObject("location").get("name").asString)
        assertEquals("att-ana", meeting.getAsJsonObject("organizer").get("id").asString)
        assertEquals(true, meeting.get("starts_at").asString.startsWith("2030-11-0"))
        assertEquals(true, activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, opened.component!!.className)
        assertEquals(meeting.get("id").asString, opened.getStringExtra(CalendarEventActivity.CALENDAR_EVENT_ID))
    }

    /**
     * The times picked through the pickers that open one after another after the day (START, then END)
     * show in their own fields and reach the backend as picked.
     */
    @Test
    fun theTimesPickedAreTheOnesPosted() {
        val activity = openTheEditorOnADay()
        for (hour in listOf(10, 11)) {
            val picker = activity.supportFragmentManager.findFragmentByTag("TimePicker") as TimePickerDialog
            picker.onTimeSetListener.onTimeSet(picker, hour, 0, 0)
            picker.dismiss()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(true, activity.findViewById<EditText>(R.id.startTimeInput).text.startsWith("10:00"))
        assertEquals(true, activity.findViewById<EditText>(R.id.endTimeInput).text.startsWith("11:00"))

        val meeting = saveAs(activity, "Roadmap chat")
        val zone = graph.settings.dateUtils.timeZoneFromSettings.toZoneId()
        fun picked(field: String) = DateTimeFormatter.ofPattern("HH:mm").format(Instant.parse(meeting.get(field).asString).atZone(zone))
        assertEquals("10:00", picked("starts_at"))
        assertEquals("11:00", picked("ends_at"))
    }

    /** A created meeting's place comes back on its details and in its edit form, which opens from there. */
    @Test
    fun aCreatedMeetingsPlaceShowsWhenItIsEdited() {
        val activity = openTheEditorOnADay()
        saveAs(activity, "Roadmap chat")

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        screens += details
        val place = { details.get().findViewById<TextView>(R.id.calendarEventLocation)?.text?.toString() }
        awaitMain { place() == "Lounge" }
        assertEquals("Lounge", place())
        details.get().findViewById<View>(R.id.scheduleDetailsEdit).performClick()
        val editor = Robolectric.buildActivity(CalendarEventCreateEditActivity::class.java, shadowOf(details.get()).nextStartedActivity).setup()
        screens += editor
        awaitMain { editor.get().findViewById<EditText>(R.id.titleInput)?.text?.toString() == "Roadmap chat" }
        assertEquals("Lounge", editor.get().findViewById<EditText>(R.id.whereInput).text.toString())
    }
}
