package com.sylebex.data.chat.client

import chatstatus.ChannelStatus
import io.reactivex.Observable

/**
 * Wrapper for possible external/3rd party chat clients
 */
interface ChatClientStatusService<Client : Any> {

  /**
   * Each getter may return null instead of a stream, and callers must handle that.
   */
  fun getClientStatus(): Observable<Any>?
  fun getChannelStatus(): Observable<ChannelStatus?>?
  fun getMemberStatus(): Observable<Any?>?
  fun channelUpdate(channelSid: String)
}
