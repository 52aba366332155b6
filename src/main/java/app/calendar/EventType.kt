/*
 * Lists the kinds of calendar event source with their text forms; fromText matches these ignoring
 * case, so "USER" yields MEETING, while empty or unmatched text yields null.
 */
package app.calendar

/**
 * Types of calendar event sources
 */
enum class EventType(val value: String) {
    SCHEDULE_TIMESLOT("schedule_timeslot"),
    INVESTOR_MEETING("investor_meeting"),
    MEETING("user");

    companion object {
        fun fromText(text: String): EventType? {
            if (text.isNotEmpty()) {
                for (value in values()) {
                    if (text.equals(value.value, true)) return value
                }
            }
            return null
        }
    }
}
