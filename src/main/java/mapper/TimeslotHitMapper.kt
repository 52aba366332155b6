package mapper

/** The timeslot search's hit mapper, under the name the timeslot search takes it by. */
typealias TimeslotHitMapper = search.SearchRepository
