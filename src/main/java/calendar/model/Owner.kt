package calendar.model

import app.connection.entity.ConnectionEntity
import io.realm.RealmObject

/**
 * Every parameter has a default, giving Realm the no-argument constructor it needs.
 */
@io.realm.annotations.RealmClass
open class Owner(
    var _id: String = "",
    var type: String = "",
    var name: String? = "",
    var group: ConnectionEntity? = null
) : RealmObject() {

    // Realm accessors: the names under which the proxy reads and writes each column (location is group)
    open fun getId(): String = _id
    open fun setId(value: String) { this._id = value }
    open fun getLocation(): app.connection.entity.ConnectionEntity? = group
    open fun setLocation(value: app.connection.entity.ConnectionEntity?) { this.group = value }
    companion object
}
