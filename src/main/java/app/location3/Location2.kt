package app.location3

/**
 * The name the schedule, calendar and location sources give to [Location].
 */
typealias Location2 = Location
