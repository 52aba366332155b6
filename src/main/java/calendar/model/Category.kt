/*
 * Realm record holding an id and type, both empty by default.
 */
package calendar.model

import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class Category(
    var id: String = "",
    var type: String = "",
) : RealmObject() {
    companion object
}
