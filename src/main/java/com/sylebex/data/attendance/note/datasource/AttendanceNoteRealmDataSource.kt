/*
 * Stores attendance notes in Realm as Post rows that carry the attendance type and the parent
 * attendance id. Each write opens its own Realm instance, changes it inside one transaction and
 * closes it through use. Reads go through the RxRealm wrapper and stream results from async
 * queries. Notes created here get attending = false, the flag getAllUnsynced selects on. save
 * later swaps such a pending row for the note the server returned.
 */
package com.sylebex.data.attendance.note.datasource

import com.sylebex.data.attendance.note.mapper.mapToDataModel
import com.sylebex.data.attendance.note.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import app.model.Post
import notes.Note
import java.util.UUID

class AttendanceNoteRealmDataSource(
        private val realmConfiguration: RealmConfiguration
) : AttendanceNoteDiskDataSource {

    /**
     * Built on first use, so calls that only write never create the wrapper.
     */
    private val rxRealm: RxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    /**
     * The post is written with copyToRealmOrUpdate and then detached with copyFromRealm before it
     * is mapped. This lets the emitted Note outlive the Realm instance that use closes right
     * after. nextOrder is stored exactly as passed in, so the order that getAll sorts by depends
     * on the caller.
     */
    override fun create(attendanceId: String, content: String, nextOrder: Int): Single<Note> =
            Single.create { singleEmitter ->
                Realm.getInstance(realmConfiguration).use { realm ->
                    realm.executeTransaction { realmTransaction ->
                        realmTransaction
                                .let {
                                    Post().apply {
                                        // A fresh random UUID means the write inserts a new row
                                        // rather than overwriting an existing one.
                                        _id = UUID.randomUUID().toString()
                                        this.content = content
                                        parentId = attendanceId
                                        type = Post.Attendance.Attendance.name
                                        // False marks a note that exists only locally;
                                        // getAllUnsynced selects posts with this flag false.
                                        attending = false
                                        order = nextOrder
                                    }.let { post -> realmTransaction.copyToRealmOrUpdate(post) }
                                }
                                .let { post -> realmTransaction.copyFromRealm(post) }
                                .let { sendingPost -> singleEmitter.onSuccess(sendingPost.mapToUiModel()) }
                    }
                }
            }

    /**
     * If no post has this id, the safe call skips deleteFromRealm and nothing changes.
     */
    override fun delete(noteId: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmTransaction ->
                realmTransaction.where(Post::class.java)
                        .equalTo("_id", noteId)
                        .findFirst()
                        ?.deleteFromRealm()
            }
        }
    }

    /**
     * findFirstAsync first yields an unloaded object, and a missing id yields an invalid one, so
     * both filters wait for a real row. take(1) then lets singleOrError finish on the first usable
     * post.
     */
    override fun get(id: String): Single<Note> =
            rxRealm.singleMainThread { realm ->
                realm.where(Post::class.java)
                        .equalTo("_id", id)
                        .findFirstAsync()
                        .asFlowable<Post>()
                        .toObservable()
                        .filter { post -> post.isLoaded }
                        .filter { post -> post.isValid }
                        .take(1)
                        .map { post -> realm.copyFromRealm(post) }
                        .map { post -> post.mapToUiModel() }
                        .singleOrError()
            }

    /**
     * There is no take(1), so the stream stays open and re-emits the list, sorted by order, after
     * every matching change. Managed posts are mapped directly, without copyFromRealm.
     */
    override fun getAll(attendanceId: String): Observable<List<Note>> =
            rxRealm.observeMainThread { realm ->
                realm.where(Post::class.java)
                        .equalTo("type", Post.Attendance.Attendance.name)
                        .equalTo("parentId", attendanceId)
                        .findAllAsync()
                        .sort("order")
                        .asFlowable()
                        .toObservable()
                        .filter { results -> results.isLoaded }
                        .filter { results -> results.isValid }
                        .map { results -> results.map { post -> post.mapToUiModel() } }
            }

    /**
     * distinct on _id returns every unsynced note once, several for one attendance among them.
     */
    override fun getAllUnsynced(): Single<List<Note>> =
            rxRealm.singleMainThread { realm ->
                realm.where(Post::class.java)
                        .equalTo("type", Post.Attendance.Attendance.name)
                        .equalTo("attending", false)
                        .distinct("_id")
                        .findAllAsync()
                        .asFlowable()
                        .filter { results -> results.isLoaded }
                        .filter { results -> results.isValid }
                        .take(1)
                        .map { results -> realm.copyFromRealm(results) }
                        .map { results -> results.map { post -> post.mapToUiModel() } }
                        .singleOrError()
            }

    // Next order is one past the highest stored order, or 0 when no note exists yet
    override fun getNextIndex(attendanceId: String): Int =
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.where(Post::class.java)
                        .equalTo("type", Post.Attendance.Attendance.name)
                        .equalTo("parentId", attendanceId)
                        .max("order")
                        ?.let { order -> order.toInt() + 1 }
                        ?: 0
            }

    /**
     * The pending row is removed and the server note is written in the same transaction, so
     * observers of getAll see a single change. If the pending id is missing, only the insert
     * happens.
     */
    override fun save(pendingNoteId: String, createdNote: Note) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmTransaction ->
                realmTransaction.where(Post::class.java)
                        .equalTo("_id", pendingNoteId)
                        .findFirst()
                        ?.deleteFromRealm()

                // insertOrUpdate overwrites a row that already has the server note's id instead of
                // failing.
                realmTransaction.insertOrUpdate(createdNote.mapToDataModel())
            }
        }
    }

    /**
     * Only content is changed; order, type and attending keep their stored values. A missing id is
     * ignored.
     */
    override fun update(note: Note) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmTransaction ->
                realmTransaction.where(Post::class.java)
                        .equalTo("_id", note.id)
                        .findFirst()
                        ?.let { post -> post.content = note.content }
            }
        }
    }
}
