/*
 * Declares lookups that return a playback item by id, with a variant that also takes a live
 * service name and a timestamp.
 */
package auth.signing

import app.volume.PlaybackItem
import io.reactivex.Single

interface ContentRepository {
    fun get(id: String): Single<PlaybackItem>
    fun getLive(id: String, liveService: String, timestamp: Long): Single<PlaybackItem>
}
