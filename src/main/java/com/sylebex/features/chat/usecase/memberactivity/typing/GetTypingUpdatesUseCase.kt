/*
 * Turns the controller's typing events into a stream where each Started is followed by a synthetic
 * Ended two seconds later unless a newer event arrives first. Repeats of the same kind are
 * dropped. Each update that passes gets its member replaced by the stored chat user when one
 * exists, and is cached per channel. The cached update, if any, is replayed first.
 */
package com.sylebex.features.chat.usecase.memberactivity.typing

import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.features.chat.ChatControllerContract
import com.sylebex.features.chat.usecase.memberactivity.cache.TypingUpdateCache
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class GetTypingUpdatesUseCase(
  private val chatControllerContract: ChatControllerContract,
  private val typingUpdateCache: TypingUpdateCache,
) {
  fun execute(vararg params: String): Observable<TypingUpdate> {
    val channelId = params[0]
    val inCache = typingUpdateCache[channelId]
    // Re-emits Started events alongside the switchMap output, because switchMap itself yields only
    // the delayed Ended for them.
    val typingUpdateSubject = PublishSubject.create<TypingUpdate>()
    val newUpdates: Observable<TypingUpdate> = chatControllerContract.getTypingUpdates(channelId)
      .switchMap<TypingUpdate> { typingUpdate ->
        when (typingUpdate) {
          is TypingUpdate.Started -> {
            typingUpdateSubject.onNext(typingUpdate)
            // A newer event cancels this pending Ended through switchMap, so typing stays shown
            // until two seconds after the last Started.
            Observable.just(TypingUpdate.Ended(typingUpdate.channelId, typingUpdate.member, typingUpdate.isGroupChat))
              .delay(typingLengthSeconds, TimeUnit.SECONDS)
          }
          is TypingUpdate.Ended -> {
            Observable.just(typingUpdate)
          }
        }
      }
      .mergeWith(typingUpdateSubject)
      .distinctUntilChanged { prev, next ->
        (prev is TypingUpdate.Ended && next is TypingUpdate.Ended) ||
              prev is TypingUpdate.Started && next is TypingUpdate.Started
      }
      .filter { it.channelId == channelId }
      .map { completeMember(it, channelId) }
    return inCache?.let { newUpdates.startWith(inCache) } ?: newUpdates
  }

  private fun completeMember(update: TypingUpdate, channelId: String): TypingUpdate {
    // Use the stored chat user as the update's member when one is available
    val chatUserFirst = chatControllerContract.getChatUserFirst(update.member.id)
    if (chatUserFirst == null) {
      typingUpdateCache.put(channelId, update)
      return update
    } else {
      val newTypingUpdate = when (update) {
        is TypingUpdate.Started -> update.copy(member = chatUserFirst)
        is TypingUpdate.Ended -> update.copy(member = chatUserFirst)
      }
      typingUpdateCache.put(channelId, newTypingUpdate)
      return newTypingUpdate
    }
  }
}

private const val typingLengthSeconds = 2L
