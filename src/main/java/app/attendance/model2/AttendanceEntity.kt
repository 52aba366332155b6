/*
 * Realm model for one attendance record: an id, a list of similar attendance entities and two
 * optional text fields. The details and summary properties hold no value of their own. Each reads
 * and writes through an open getter/setter pair backed by a private field, so those accessor
 * methods are where the values actually live.
 */
package app.attendance.model2

import io.realm.RealmList
import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class AttendanceEntity(attendanceId: String = "",
                            similarAttendances: RealmList<SimilarAttendanceEntity> = RealmList(),
                            details: String? = null,
                            summary: String? = null) : RealmObject() {

    var attendanceId: String = attendanceId

    var similarAttendances: RealmList<SimilarAttendanceEntity> = similarAttendances

    var details: String? get() = getIfNoneMatch(); set(value) = setIfNoneMatch(value)

    var summary: String? get() = getIfModifiedSince(); set(value) = setIfModifiedSince(value)


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getAttendanceId2(): String = attendanceId
    open fun getSimilarAttendances2(): RealmList<SimilarAttendanceEntity> = similarAttendances
    /**
     * Seeded from the constructor's details argument, so details stays null until set if no
     * argument was passed.
     */
    private var storedIfNoneMatch: String? = details
    open fun getIfNoneMatch(): String? = storedIfNoneMatch
    open fun setIfNoneMatch(value: String?) { this.storedIfNoneMatch = value }
    private var storedIfModifiedSince: String? = summary
    open fun getIfModifiedSince(): String? = storedIfModifiedSince
    open fun setIfModifiedSince(value: String?) { this.storedIfModifiedSince = value }
    companion object
}
