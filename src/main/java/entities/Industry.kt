package entities

import io.realm.RealmObject
import l40.c_2

/**
 * Both parameters have defaults, which gives the no-argument constructor that Realm needs.
 */
open class Industry(_id: String = "",
                    name: String = "") : RealmObject() {

    @c_2("id")
    var _id: String = _id

    @c_2("name")
    var name: String = name

    companion object
}
