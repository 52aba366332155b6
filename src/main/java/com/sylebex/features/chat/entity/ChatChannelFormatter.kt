/*
 * Implements ChannelFormatter for the chat list, turning channel data into display text and
 * presence. Each public method reads the current user's id from ProfileRepository.getFirst() at
 * call time and uses it to leave that user out of recipients and presence checks and to label
 * their own messages. getTitle builds on getRecipients. Text comes from string resources through
 * the injected Context, and times are formatted by DateUtils.
 */
package com.sylebex.features.chat.entity

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import app.chat.channel2.PresenceStatus
import app.di.session.ProfileRepository
import app.messages2.ChatChannel
import app.messages2.ChatMessage
import app.messages2.ChatUser
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.domain.chat.base.Member
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import java.util.Date
import java.util.Locale

class ChatChannelFormatter(
    private val userProviderContract: ProfileRepository,
    private val context: Context,
    private val dateUtils: DateUtils
) : ChannelFormatter {

    // Builds the sender's initials from first and last name
    private fun extractSenderName(user: ChatUser?): String {
        val firstName = user?.firstName
        val lastName = user?.lastName

        // The two names "ada" and "lovelace" give "AL". A null user or empty names give "", which
        // drops the sender label in getLastMessage.
        return when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "${firstName.first()}${lastName.first()}".uppercase(Locale.getDefault())
            !firstName.isNullOrEmpty() && firstName.length > 1 -> firstName.substring(0, 1).uppercase(Locale.getDefault())
            !lastName.isNullOrEmpty() && lastName.length > 1 -> lastName.substring(0, 1).uppercase(Locale.getDefault())
            else -> ""
        }
    }

    /**
     * Joins up to MAX_WORDS_IN_TITLE non-empty first names, trimmed, with ", ". For example, Ann
     * and Bob give "Ann, Bob". It returns "" when no recipient has a first name.
     */
    private fun getGroupTitle(list: List<Member>): String {
        val stringBuilder = StringBuilder()
        list
            .mapNotNull { it.firstName }
            .filter { it.isNotEmpty() }
            .take(MAX_WORDS_IN_TITLE)
            .forEach {
                val name = it.trim()
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(name)
            }
        return stringBuilder.toString()
    }

    private fun getLastMessageText(chatMessage: ChatMessage): String {
        // A message without text, such as media, falls back to a generic resource string.
        return chatMessage.text ?: context.getString(R.string.chat_list_last_message_media_default)
    }

    override fun getActiveNowStatus(chatChannel: ChatChannel): MemberActivity {
        // Group channels never report presence. A one-to-one channel is ActiveNow when any
        // participant other than the current user is ONLINE.
        if (chatChannel.isGroup) return MemberActivity.Inactive

        val myId = userProviderContract.getFirst().personId
        return if (chatChannel.participants.any { customer ->
                customer.id != myId && customer.reachability == PresenceStatus.ONLINE
            }
        ) MemberActivity.ActiveNow else MemberActivity.Inactive
    }

    override fun getLastMessage(chatChannel: ChatChannel): Spanned {
        // A channel with no messages yet gets an empty preview instead of a sender label.
        val chatMessage = chatChannel.lastChatMessage ?: return SpannedString("")
        val myId = userProviderContract.getFirst().personId
        val lastMessageText = getLastMessageText(chatMessage)
        var messageSender = context.getString(R.string.chat_list_sender_you)
        val senderId = chatMessage.participant?.id

        // A sender who is not in the participant list gets a null user, and so an empty label.
        if (senderId != myId) {
            val sender = chatChannel.participants.firstOrNull { it.id == senderId }
            messageSender = "" + extractSenderName(sender)
        }

        // The colon is added only when there is a label, so an unknown sender shows no stray ":".
        if (messageSender.isNotEmpty()) {
            messageSender = "$messageSender:"
        }

        // The resource string is parsed as HTML. API 24 and above need the flags overload, and 0
        // there is the legacy mode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(context.getString(R.string.chat_list_last_message, messageSender, lastMessageText), 0)
        } else {
            Html.fromHtml(context.getString(R.string.chat_list_last_message, messageSender, lastMessageText))
        }
    }

    override fun getLastMessageTime(lastMessageCreationDate: Date): String =
        dateUtils.formatTime(context, lastMessageCreationDate, DateUtils.DAY_TIME_FORMAT)

    /**
     * Keeps every participant except the current user. The order of participants is kept.
     */
    override fun getRecipients(chatChannel: ChatChannel): List<Member> {
        val myId = userProviderContract.getFirst().personId
        return chatChannel.participants
            .filter { it.id != myId }
    }

    override fun getTitle(chatChannel: ChatChannel): String? {
        val recipients = getRecipients(chatChannel)
        // The order sets the title: an explicit non-blank name first, then the single recipient's
        // full name, then a list of first names, and the empty-title string when there are no
        // other participants.
        return when {
            !chatChannel.friendlyName.isNullOrBlank() -> chatChannel.friendlyName
            recipients.size == 1 -> recipients[0].name
            recipients.size > 1 -> getGroupTitle(recipients)
            else -> context.getString(R.string.chat_channel_empty_title)
        }
    }

    companion object {
        /**
         * Caps the number of first names joined into a group title.
         */
        private const val MAX_WORDS_IN_TITLE = 10
    }
}
