/*
 * Message action kinds for delivery and read state, internal to this module.
 */
package com.sylebex.data.chat.pubnub.entity

internal enum class PubNubMessageActionTypes {
    RECEIVED,

    READ,

    MARK_AS_READ,
}
