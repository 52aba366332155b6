package repository2

/** The attendance store, [ConnectionRepository], under the name some of its callers import. */
typealias AttendanceRepository = ConnectionRepository
