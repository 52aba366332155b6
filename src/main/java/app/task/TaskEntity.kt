package app.task

import io.realm.RealmObject

open class TaskEntity(
    var id: String = "",

    private var _status: String = TaskStatus.PENDING.name

) : RealmObject() {
    /**
     * Read-only view of _status, which holds a TaskStatus name and defaults to PENDING.
     */
    val statusTask: String
        get() = _status

    companion object
}
