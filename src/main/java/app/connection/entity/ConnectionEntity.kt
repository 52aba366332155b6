package app.connection.entity

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every field has a default, so Realm can build instances without arguments; accepted starts as
 * true.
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
    companion object
}
