/*
 * Replacement of the ChatKit library's models (com.stfalcon:chatkit is not served): the members the
 * app's chat models implement and its adapters read.
 */
package com.stfalcon.chatkit.commons.models

import java.util.Date

interface IUser {
    val id: String
    val avatar: String
}

interface IMessage {
    val id: String
    val text: String?
    val user: IUser
    val createdAt: Date
}

/** A message that may carry content other than text. */
interface MessageContentType : IMessage {

    interface Image : IMessage {
        val imageUrl: String?
    }
}

interface IDialog {
    val id: String
    val dialogPhoto: String
    val dialogName: String
    val users: List<IUser>
    var lastMessage: IMessage?
    val unreadCount: Int
}
