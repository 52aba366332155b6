package app.connection.entity

import io.realm.RealmObject

/**
 * Unset coordinates default to 0.0, which is also a valid position.
 */
@io.realm.annotations.RealmClass
open class LocationEntity(
    var latitude: Double = 0.0 ,
    var longitude: Double = 0.0
) : RealmObject() {

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getLat(): Double = latitude
    open fun setLat(value: Double) { this.latitude = value }
    private var storedLng: Double = 0.0
    open fun getLng(): Double = longitude
    open fun setLng(value: Double) { this.longitude = value }
    companion object
}
