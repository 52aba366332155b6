/*
 * Entity kinds a RoomSource refers to, parcelled by their constant names.
 */
package app.chat4

public enum class EntityType {
    ROOM,
    CALENDAR_EVENT,
    TIMESLOT,
    LOCATION,
    SCHEDULE_TRACK
}
