/*
 * Sends note create, delete and update requests through AttendanceNoteApi, with each call
 * subscribed on the io scheduler. Create and update map the response data to a Note.
 */
package com.sylebex.data.attendance.note.datasource

import com.sylebex.data.attendance.note.mapper.mapToUiModel
import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers
import app.model.Post
import notes.Note
import app.state.Post as AttendanceNoteCreateRequest
import app.state.AttendanceNoteUpdateRequest

class AttendanceNoteRetrofitDataSource(
        private val attendanceNoteApi: AttendanceNoteApi
) : AttendanceNoteNetworkDataSource {

    /**
     * Before mapping, create fills parentId and type on the response data so it matches the fields
     * the Realm queries filter on.
     */
    override fun create(newNote: AttendanceNoteCreateRequest): Single<Note> =
            attendanceNoteApi.create(newNote)
                    .map { response ->
                        response.data.apply {
                            parentId = newNote.attendanceId
                            type = Post.Attendance.Attendance.name
                            // True keeps a server-created note out of the local getAllUnsynced
                            // query.
                            attending = true
                        }.mapToUiModel()
                    }
                    .subscribeOn(Schedulers.io())

    override fun delete(noteId: String): Completable =
            attendanceNoteApi.delete(noteId)
                    .subscribeOn(Schedulers.io())

    /**
     * Unlike create, this maps the response data as returned, without setting parentId, type or
     * attending.
     */
    override fun update(noteId: String, updateNote: AttendanceNoteUpdateRequest): Single<Note> =
            attendanceNoteApi.update(noteId, updateNote)
                    .map { response -> response.data.mapToUiModel() }
                    .subscribeOn(Schedulers.io())
}
