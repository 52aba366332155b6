/*
 * Holds one coordinate as a latitude and longitude pair.
 */
package app.location3

data class Point(val lat: Double, val lng: Double)
