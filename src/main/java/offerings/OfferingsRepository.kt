package offerings

/** The offerings repository, declared as app.attendance3.AttendanceRepository; the offerings module binds it under this name. */
typealias OfferingsRepository = app.attendance3.AttendanceRepository
