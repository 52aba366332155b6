package app.ui.binding

import app.calendar.CalendarEvent
import app.schedule.ScheduleTimeslot
import schedule2.TimedEvent

/** A schedule item's title, as the search's result intent reads it: the talk's or the meeting's (null for any other item). */
internal val TimedEvent.title: String?
    get() = when (this) {
        is ScheduleTimeslot -> title
        is CalendarEvent -> title
        else -> null
    }
