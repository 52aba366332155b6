package app.task

import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class TaskEntity(
    var id: String = "",

    private var _status: String = TaskStatus.PENDING.name

) : RealmObject() {
    /**
     * Read-only view of _status, which holds a TaskStatus name and defaults to PENDING.
     */
    val statusTask: String
        get() = _status


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getStatus(): String = _status
    open fun setStatus(value: String) { this._status = value }
    companion object
}
