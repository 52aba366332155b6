package app.models2

/** The schema's name ("AttendanceRealm") for the attendance model, under which its callers name it. */
typealias AttendanceRealm = Attendee
