package com.sylebex.data.chat.client

import chatstatus.ChannelStatus
import e60.s

/**
 * Wrapper for possible external/3rd party chat clients
 */
interface ChatClientStatusService<Client : Any> {

  /**
   * Each getter may return null instead of a stream, and callers must handle that.
   */
  fun getClientStatus(): s<Any>?
  fun getChannelStatus(): s<ChannelStatus?>?
  fun getMemberStatus(): s<Any?>?
  fun channelUpdate(channelSid: String)
}
