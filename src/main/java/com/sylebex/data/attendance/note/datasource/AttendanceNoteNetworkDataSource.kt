/*
 * Defines the server operations for notes; delete completes with no value, while create and update
 * return the note from the server.
 */
package com.sylebex.data.attendance.note.datasource

import notes.Note

import com.sylebex.data.base.datasource.NetworkDataSource

import io.reactivex.Completable
import io.reactivex.Single

import app.state.AttendanceNoteUpdateRequest
import app.state.Post

interface AttendanceNoteNetworkDataSource : NetworkDataSource {
    fun delete(noteId: String): Completable
    fun create(noteId: Post): Single<Note>
    fun update(noteId: String, request: AttendanceNoteUpdateRequest): Single<Note>

}
