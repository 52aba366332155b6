/*
 * Declares storage of notes: creating them from content or a post, saving, updating and deleting
 * by id, reading one note or all notes for a post, and listing unsynced ones.
 */
package app.repository

import app.state.Post
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import notes.Note

interface RecordRepository {
  fun create(content: String, order: String, position: Int): Single<Note>
  fun create(post: Post): Single<Note>
  fun save(content: String, note: Note)
  fun getNextIndex(postId: String): Int
  fun getAll(postId: String): Observable<out List<Note>>
  fun get(noteId: String): Single<Note>
  fun getAllUnsynced(): Single<out List<Note>?>
  fun update(noteId: String, content: String): Completable
  fun delete(noteId: String): Completable
}
