/*
 * Persists a connection as a Realm object: its id, name, optional profile details, accepted flag
 * and a list of LocationEntity coordinates. Each realmGet$/realmSet$ pair just reads or writes the
 * matching Kotlin property, so a value set through either route is seen by the other.
 */
package app.connection.entity

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * Realm needs, and the class is open so Realm can subclass it; accepted starts as true and the
 * coordinate list starts empty, not null.
 */
@io.realm.annotations.RealmClass
open class ConnectionEntity(
    var _id: String = "",
    var name: String = "",
    var company: String? = null,
    var position: String? = null,
    var geometryCoordinates: RealmList<LocationEntity> = RealmList(),
    var picture: String? = null,
    var accepted: Boolean = true,
    var location: String? = null,
    var message: String? = null
) : RealmObject() {
    // Realm accessors: the unmanaged object's own fields, which LocationRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { this.name = value }
    open fun `realmGet$company`(): String? = company
    open fun `realmSet$company`(value: String?) { this.company = value }
    open fun `realmGet$position`(): String? = position
    open fun `realmSet$position`(value: String?) { this.position = value }
    open fun `realmGet$geometryCoordinates`(): RealmList<LocationEntity> = geometryCoordinates
    open fun `realmSet$geometryCoordinates`(value: RealmList<LocationEntity>) { this.geometryCoordinates = value }
    open fun `realmGet$picture`(): String? = picture
    open fun `realmSet$picture`(value: String?) { this.picture = value }
    open fun `realmGet$accepted`(): Boolean = accepted
    open fun `realmSet$accepted`(value: Boolean) { this.accepted = value }
    open fun `realmGet$location`(): String? = location
    open fun `realmSet$location`(value: String?) { this.location = value }
    open fun `realmGet$message`(): String? = message
    open fun `realmSet$message`(value: String?) { this.message = value }
    companion object
}
