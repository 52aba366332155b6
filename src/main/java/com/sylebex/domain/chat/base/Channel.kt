package com.sylebex.domain.chat.base

import models.Identifiable
import v50.a_2
import v50.b_2
import v50.c_2

/**
 * Every member overrides a supertype declaration, so signatures must stay matched.
 */
interface Channel<T : Message> : a_2, Identifiable {
    override fun getDialogName(): String
    override fun getDialogPhoto(): String
    override fun getId(): String
    override fun getLastMessage(): b_2?
    override fun getUnreadCount(): Int
    override fun getUsers(): List<c_2>
    override fun setLastMessage(message: b_2?)
}
