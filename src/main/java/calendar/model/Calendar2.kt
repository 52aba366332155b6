package calendar.model

import io.realm.RealmObject

/**
 * Open, with a default for every field, so Realm can subclass it and construct it without
 * arguments.
 */
@io.realm.annotations.RealmClass
open class Calendar2(
    var id: String = "",
    var type: String = "calendar_event",
) : RealmObject() {

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getId7(): String = id
    open fun setId5(id: String) { this.id = id }
    open fun getType2(): String = type
    open fun setType2(type: String) { this.type = type }
    companion object
}
