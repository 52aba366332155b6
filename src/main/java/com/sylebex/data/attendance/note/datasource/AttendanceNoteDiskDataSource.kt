/*
 * Defines the local note store, with reads, unsynced lookups, index allocation, creation and
 * changes all keyed by note or attendance id.
 */
package com.sylebex.data.attendance.note.datasource

import notes.Note

import com.sylebex.data.base.datasource.DiskDataSource

import io.reactivex.Observable
import io.reactivex.Single

interface AttendanceNoteDiskDataSource : DiskDataSource {
    /**
     * An Observable, unlike the other reads, so it can emit more than one list.
     */
    fun getAll(attendanceId: String): Observable<List<Note>>
    fun getAllUnsynced(): Single<List<Note>>
    operator fun get(id: String): Single<Note>
    fun getNextIndex(attendanceId: String): Int
    fun create(attendanceId: String, content: String, index: Int): Single<Note>
    fun save(id: String, attendance: Note)
    fun update(data: Note)

    fun delete(noteId: String)

}
