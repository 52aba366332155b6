/*
 * Merges a channel's typing updates and active-now status into one MemberActivity stream that
 * recomputes whenever either source emits. Both sources start with Inactive, so combineLatest can
 * emit before either has produced a real value.
 */
package com.sylebex.features.chat.usecase.memberactivity

import com.sylebex.features.chat.usecase.memberactivity.activenow.GetActiveNowUpdatesUseCase
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase
import io.reactivex.Observable

class GetChannelMemberActivityUseCase(
  private val getTypingUpdatesUseCase: GetTypingUpdatesUseCase,
  private val getActiveNowUpdatesUseCase: GetActiveNowUpdatesUseCase,
) {
  /**
   * Only params[0] is read, as the channel id, and calling with no arguments throws.
   */
  fun execute(vararg params: String): Observable<out MemberActivity> {
    val channelId = params[0]
    val mergedStream = Observable.combineLatest(
      getTypingUpdatesUseCase.execute(channelId)
        .map<MemberActivity> { MemberActivity.Typing(it) }
        .startWith(MemberActivity.Inactive),
      getActiveNowUpdatesUseCase.execute(channelId)
        .startWith(MemberActivity.Inactive),
      { typingStatus, activeNowStatus ->
        calculateStatus(typingStatus, activeNowStatus)
      },
    )
    return mergedStream
  }

  private fun calculateStatus(
    activity: MemberActivity,
    activeNow: MemberActivity,
  ): MemberActivity {
    // Typing takes priority only when isTyping holds. An Ended or group-chat typing update falls
    // through to the active-now status, or to Inactive when that status is not ActiveNow.
    return when {
      activity is MemberActivity.Inactive && activeNow is MemberActivity.Inactive -> {
        MemberActivity.Inactive
      }
      activity.isTyping() -> activity
      else -> {
        if (activeNow is MemberActivity.ActiveNow) {
          activeNow
        } else {
          MemberActivity.Inactive
        }
      }
    }
  }
}
