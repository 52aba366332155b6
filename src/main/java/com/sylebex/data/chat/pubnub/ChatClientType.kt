/*
 * Lists the chat client kinds; fromBoolean yields CHAT for true and ROOM for false, never QA.
 */
package com.sylebex.data.chat.pubnub

enum class ChatClientType {
    CHAT,
    ROOM,
    QA;

    companion object {
        fun fromBoolean(isChat: Boolean): ChatClientType {
            return if (isChat) CHAT else ROOM
        }
    }
}
