package app.profile

/** The attendee profile screen under the name its presenter (AttendanceProfilePresenter) casts its view to. */
typealias AttendanceProfileFragment = AttendeeProfileFragment
