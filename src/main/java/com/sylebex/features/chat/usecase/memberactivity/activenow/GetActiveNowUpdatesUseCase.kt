/*
 * Maps every channel emission from GetChannelUseCase to a MemberActivity through ChannelFormatter,
 * so active-now status refreshes whenever the channel emits.
 */
package com.sylebex.features.chat.usecase.memberactivity.activenow

import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.features.chat.usecase.GetChannelUseCase
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import io.reactivex.Observable

class GetActiveNowUpdatesUseCase(
  private val channelFormatter: ChannelFormatter,
  private val getChannelUseCase: GetChannelUseCase,
) {
  /**
   * Only params[0] is used, as the channel id.
   */
  fun execute(vararg params: String): Observable<MemberActivity> {
    val channelId = params[0]
    return getChannelUseCase.execute(channelId)
      .map {
        channelFormatter.getActiveNowStatus(it)
      }
  }
}
