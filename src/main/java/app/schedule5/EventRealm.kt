/*
 * Realm-stored event with an endpoint, a description, a list of attendances and an optional date;
 * the realm accessors below read and write those same properties.
 */
package app.schedule5

import app.models2.AttendanceRealm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

@io.realm.annotations.RealmClass
open class EventRealm(
    var endpoint: String = "",
    var description: String = "",
    var attendances: RealmList<AttendanceRealm> = RealmList(),
    var date: Date? = null
) : RealmObject() {
    // Realm accessors: the names under which the proxy reads and writes each column
    open fun realmGetEndpoint(): String = endpoint
    open fun realmSetEndpoint(value: String) { endpoint = value }
    open fun realmGetDescription(): String = description
    open fun realmSetDescription(value: String) { description = value }
    /**
     * This getter has no matching setter accessor, so the list is changed in place or by assigning
     * the attendances property.
     */
    open fun realmGetAttendances(): RealmList<AttendanceRealm> = attendances
    open fun realmGetDate(): Date? = date
    open fun realmSetDate(value: Date?) { date = value }
}
