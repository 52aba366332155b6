package repository2

/** The attendance repository, under the name its loaders import: [ConnectionRepository] holds the attendances. */
typealias AttendanceRepository = ConnectionRepository
