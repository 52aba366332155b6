package app.location3

/**
 * The venue location model is imported as Location2 by the schedule, calendar and attendance code;
 * it is the same class as [Location].
 */
typealias Location2 = Location
