package schedule

/**
 * Which personal schedule a screen shows: the user's own items, or only the meetings. Travels as a
 * Serializable intent extra (MyScheduleActivity.createIntent).
 */
enum class ScheduleType {
    MY_SCHEDULE,
    MEETINGS
}
