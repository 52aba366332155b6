/*
 * Signals a PubNub message that lacks required fields; callers log it and drop the message.
 */
package com.sylebex.data.chat.pubnub.mapper

class PubNubMessageIntegrityException(message: String) : IllegalStateException(message)
