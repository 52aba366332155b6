/*
 * Holds one location as a Named item, exposing _id as its id and keeping its geometry as a list of
 * Points.
 */
package app.location3

import com.sylebex.core.models.base.Named

data class Location(val _id: String, override var name: String,
				val type: String?,
				val geometryType: String?,
				val geometryCoordinates: List<Point>,
				val propertyName: String?,
				val userSelectable: Boolean,
				val livestreamUrl: String?,
				val venue: String?
) : Named {

	override val id: String
		get() = _id
}
