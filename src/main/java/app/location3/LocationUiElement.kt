package app.location3

/**
 * mapUrl and coordinates are nullable, and clickable is set independently of them.
 */
data class LocationUiElement(val name: String, val mapUrl: String?, val coordinates: Point?, val clickable: Boolean)
