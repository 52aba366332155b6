/*
 * Exposes status streams for a chat client, its channels and its members, while channelUpdate
 * accepts a channel sid.
 */
package com.sylebex.data.chat.client

import app.chat.channel2.Channel2
import io.reactivex.Observable

/**
 * Wrapper for possible external/3rd party chat clients
 */
interface ChatClientStatusService<Client : Any> {

  fun getClientStatus(): Observable<Any>
  fun getChannelStatus(): Observable<Channel2>
  fun getMemberStatus(): Observable<Any>
  fun channelUpdate(channelSid: String)
}
