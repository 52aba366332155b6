/*
 * Contract for a chat channel store that exposes the unread count and channel list as streams,
 * fetches and saves channel lists, keeps a set of active channels by id, and marks channels open
 * singly or in batches.
 */
package app.chat.channel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import notification.TargetPushNotification
import session2.SessionRefresher

interface ChatChannelStore : SessionRefresher {
    fun getUnreadCount(): Observable<Int>
    fun getAll(): Observable<out List<TargetPushNotification>>

    fun fetchAll(): Single<List<TargetPushNotification>>
    fun saveAll(channels: List<TargetPushNotification>)

    fun saveActive(targetPushNotification: TargetPushNotification)
    /**
     * The return type is nullable, so callers must handle an unknown id.
     */
    fun getActive(id: String): TargetPushNotification?
    val allActive: Collection<TargetPushNotification>
    val countActive: Int
    fun removeActive(ids: List<String>)
    fun clearActive()

    fun setOpen(id: String): Completable
    fun setOpenBatch(id: List<String>): Completable
}
