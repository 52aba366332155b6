/*
 * Declares a chat channel as both a_2 and Identifiable; lastMessage is its one mutable property,
 * so implementations must let it be reassigned.
 */
package com.sylebex.domain.chat.base

import models.Identifiable
import com.stfalcon.chatkit.commons.models.IDialog as a_2
import com.stfalcon.chatkit.commons.models.IMessage as b_2
import com.stfalcon.chatkit.commons.models.IUser as c_2

interface Channel<T : Message> : a_2, Identifiable {
    override val dialogName: String
    override val dialogPhoto: String
    override val id: String
    override var lastMessage: b_2?
    override val unreadCount: Int
    override val users: List<c_2>
}
