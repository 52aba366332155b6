/*
 * Serves notes by splitting work between two sources from the factory. Reads, unsynced lookups,
 * index lookups and local creates go to disk only. Update and delete go to the network first and
 * change disk only after the server succeeds. create(Post) goes to the network and writes nothing
 * to disk.
 */
package com.sylebex.data.attendance.note

import notes.Note

import com.sylebex.data.attendance.note.datasource.AttendanceNoteDiskDataSource
import com.sylebex.data.attendance.note.datasource.AttendanceNoteNetworkDataSource
import com.sylebex.data.base.DataSourceFactory

import app.repository.RecordRepository
import app.state.AttendanceNoteUpdateRequest
import app.state.Post

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AttendanceNoteDataSourceProvider(
    dataSourceFactory: DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>
) : RecordRepository {

    /**
     * Lazy, so each source is built on first use and then reused for this provider's lifetime.
     */
    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun get(id: String): Single<Note> {
        return diskDataSource.get(id)
    }

    /**
     * If the request fails, disk is untouched; if the disk write throws, the error reaches the
     * returned Completable. The returned note is dropped.
     */
    override fun update(noteId: String, content: String): Completable {
        return networkDataSource.update(noteId, AttendanceNoteUpdateRequest(content))
            .doOnSuccess { diskDataSource.update(it) }
            .ignoreElement()
    }

    /**
     * The disk row is removed only after the server confirms the delete.
     */
    override fun delete(noteId: String): Completable {
        return networkDataSource.delete(noteId)
            .doOnComplete { diskDataSource.delete(noteId) }
    }

    /**
     * The created note is returned but not saved locally here.
     */
    override fun create(note: Post): Single<Note> {
        return networkDataSource.create(note)
    }

    /**
     * Creates a note on disk only, with no network call.
     */
    override fun create(attendanceId: String, content: String, index: Int): Single<Note> {
        return diskDataSource.create(attendanceId, content, index)
    }

    override fun save(id: String, note: Note) {
        diskDataSource.save(id, note)
    }

    override fun getAll(attendanceId: String): Observable<List<Note>> {
        return diskDataSource.getAll(attendanceId)
    }

    override fun getAllUnsynced(): Single<List<Note>> {
        return diskDataSource.getAllUnsynced()
    }

    override fun getNextIndex(attendanceId: String): Int {
        return diskDataSource.getNextIndex(attendanceId)
    }
}
