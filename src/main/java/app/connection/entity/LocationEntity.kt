package app.connection.entity

import io.realm.RealmObject

/**
 * Unset coordinates default to 0.0, which is also a valid position.
 */
open class LocationEntity(
    var latitude: Double = 0.0 ,
    var longitude: Double = 0.0
) : RealmObject() {
    companion object
}
