package schedule2

/**
 * An item of the global search list under the name that the combined search gives it: any
 * [Identifiable] (attendances, appearances, timeslots, section labels).
 */
typealias ListItem = Identifiable
