/*
 * Maps a name to its DetailsType; a null or unknown name gives TIMESLOT.
 */
package app.sessiondetails

enum class DetailsType {
    TIMESLOT,
    CALENDAR_EVENT;

    companion object {
        fun fromString(value: String?): DetailsType {
            return values().firstOrNull { it.name == value } ?: TIMESLOT
        }
    }
}
