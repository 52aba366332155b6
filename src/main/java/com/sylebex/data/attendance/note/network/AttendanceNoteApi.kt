/*
 * Retrofit interface for creating, updating and deleting attendance notes under
 * me/attendance_notes. Create and update emit the server's Post wrapped in ApiResponse.
 */
package com.sylebex.data.attendance.note.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import app.model.Post
import app.state.Post as AttendanceNoteCreateRequest
import app.state.AttendanceNoteUpdateRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT

interface AttendanceNoteApi {

    @POST("me/attendance_notes")
    fun create(@Body attendanceNoteCreateRequest: AttendanceNoteCreateRequest): Single<ApiResponse<Post>>

    @PUT("me/attendance_notes/{attendance_note_id}")
    fun update(@Path("attendance_note_id") attendanceNoteId: String, @Body attendanceNoteUpdateRequest: AttendanceNoteUpdateRequest): Single<ApiResponse<Post>>

    /**
     * Completable carries no response body, so callers learn only whether the delete succeeded or
     * failed.
     */
    @DELETE("me/attendance_notes/{attendance_note_id}")
    fun delete(@Path("attendance_note_id") attendanceNoteId: String): Completable

}
