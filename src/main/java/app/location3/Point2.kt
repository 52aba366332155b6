package app.location3

/**
 * The geometry point is imported as Point2 by the location mapper and the schedule details screens; it is the
 * same class as [Point].
 */
typealias Point2 = Point
