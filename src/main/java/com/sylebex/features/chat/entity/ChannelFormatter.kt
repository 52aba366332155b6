/*
 * Declares the formatting contract that turns a ChatChannel into chat-list display values:
 * recipients, title, last-message preview, its time and the other side's presence.
 */
package com.sylebex.features.chat.entity

import android.text.Spanned
import app.messages2.ChatChannel
import com.sylebex.domain.chat.base.Member
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import java.util.Date

interface ChannelFormatter {

    fun getRecipients(chatChannel: ChatChannel): List<Member>

    fun getTitle(chatChannel: ChatChannel): String?

    fun getLastMessage(chatChannel: ChatChannel): Spanned

    /**
     * Takes only the creation date, so callers must pull it from the channel's last message
     * themselves.
     */
    fun getLastMessageTime(lastMessageCreationDate: Date): String

    fun getActiveNowStatus(chatChannel: ChatChannel): MemberActivity
}
