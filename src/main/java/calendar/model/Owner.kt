package calendar.model

import app.connection.entity.ConnectionEntity
import io.realm.RealmObject

/**
 * Every parameter has a default, giving Realm the no-argument constructor it needs.
 */
open class Owner(
    var _id: String = "",
    var type: String = "",
    var name: String? = "",
    var group: ConnectionEntity? = null
) : RealmObject() {
    companion object
}
