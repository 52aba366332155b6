package com.sylebex.domain.chat.base

import com.sylebex.core.models.base.ContentComparable
import message.MessageStatus
import v50.c_2
import v50.d_2
import java.util.Date

interface Message : d_2, d_2.a_2, ContentComparable {
    override fun getCreatedAt(): Date
    override fun getId(): String
    override fun getImageUrl(): String?
    override fun getText(): String
    override fun getUser(): c_2
    /**
     * Mutable, so the displayed status can change without replacing the message.
     */
    var statusDisplay: MessageStatus
    /**
     * Position is nullable, so implementations must handle a call without one.
     */
    override fun hasTheSameContent(other: Any?, position: Int?): Boolean
}
