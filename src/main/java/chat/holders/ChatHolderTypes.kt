/*
 * Maps each chat client type to the chatkit holder class and item layout for incoming and outgoing
 * text messages; MessageHoldersFactory uses them as class-and-layout pairs.
 */
package chat.holders

import com.cilabs.conf.ces.R
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.ui.feature.home.chats.channel.adapter.text.IncomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.OutcomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.QATextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.RoomTextMessageHolder
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.commons.models.IMessage as b_2

/**
 * Each when covers every type without an else branch, so a new ChatClientType value fails to
 * compile here until it is mapped. The class chosen for a type must stay paired with the layout
 * from holderLayout.
 */
fun ChatClientType.holderClass(): Class<out MessageHolders.BaseMessageViewHolder<out b_2>> =
    when (this) {
        ChatClientType.QA -> QATextMessageHolder::class.java
        ChatClientType.ROOM -> RoomTextMessageHolder::class.java
        ChatClientType.CHAT -> IncomingTextMessageHolder::class.java
    }

fun ChatClientType.holderLayout(): Int =
    when (this) {
        ChatClientType.QA -> R.layout.item_text_message_qa
        ChatClientType.ROOM -> R.layout.item_text_message_room
        ChatClientType.CHAT -> R.layout.item_incoming_text_message
    }

/**
 * Only CHAT differs by direction: QA and ROOM reuse the same holder and layout for outgoing
 * messages as for incoming ones.
 */
fun ChatClientType.outcomingHolderClass(): Class<out MessageHolders.BaseMessageViewHolder<out b_2>> =
    when (this) {
        ChatClientType.QA -> QATextMessageHolder::class.java
        ChatClientType.ROOM -> RoomTextMessageHolder::class.java
        ChatClientType.CHAT -> OutcomingTextMessageHolder::class.java
    }

fun ChatClientType.outcomingHolderLayout(): Int =
    when (this) {
        ChatClientType.QA -> R.layout.item_text_message_qa
        ChatClientType.ROOM -> R.layout.item_text_message_room
        ChatClientType.CHAT -> R.layout.item_outcoming_text_message
    }
