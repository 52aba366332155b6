package calendar.model

import io.realm.RealmObject

/**
 * Open, with a default for every field, so Realm can subclass it and construct it without
 * arguments.
 */
open class Calendar2(
    var id: String = "",
    var type: String = "calendar_event",
) : RealmObject() {
    companion object
}
