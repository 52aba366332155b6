package filter3

/**
 * Whether the attendee search offers its industry filter. Attendees carry the industries of their
 * profile, so the filter is offered.
 */
class IndustryValidation {
    val industriesSupportedForAttendances: Boolean = true
}
