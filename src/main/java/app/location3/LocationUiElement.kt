package app.location3

/**
 * mapUrl and coordinates are nullable, and clickable is set independently of them.
 */
data class LocationUiElement(val name: String, val url: String?, val geoCoordinates: Point?, val hasLocation: Boolean) {
    /** [url], [geoCoordinates] and [hasLocation] under the names the details screens read. */
    val mapUrl: String? get() = url
    val coordinates: Point? get() = geoCoordinates
    val clickable: Boolean get() = hasLocation
}
