package app.schedule5

import app.models2.AttendanceRealm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Open, with a default for every parameter, so Realm can subclass it and build it without
 * arguments.
 */
@io.realm.annotations.RealmClass
open class EventRealm(
    var endpoint: String = "",
    var description: String = "",
    var attendances: RealmList<AttendanceRealm> = RealmList(),
    var date: Date? = null
) : RealmObject()
