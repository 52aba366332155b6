/*
 * A chat message whose text and image URL are both nullable and whose display status can be
 * reassigned; implementers must supply hasTheSameContent, which takes an optional position.
 */
package com.sylebex.domain.chat.base

import com.sylebex.core.models.base.ContentComparable
import message.MessageStatus
import com.stfalcon.chatkit.commons.models.IUser as c_2
import com.stfalcon.chatkit.commons.models.MessageContentType as d_2
import java.util.Date

interface Message : d_2, d_2.Image, ContentComparable {
    override val createdAt: Date
    override val id: String
    override val imageUrl: String?
    override val text: String?
    override val user: c_2
    var statusDisplay: MessageStatus?
    override fun hasTheSameContent(other: Any, position: Int?): Boolean
}
