/*
 * Maps each geometry kind to its string value; only Point is defined.
 */
package app.location3

enum class LocationType(val value: String) {

	POINT("Point");

	companion object
}
