/*
 * Builds the app's Message2 from a parsed PubNub message once it has been checked for an id and a
 * sent time. The sender becomes a Participant with its platform suffix stripped and its name
 * defaulting to empty. The message id is also stored as the pending message id in the attributes.
 * Timestamp and date are left for callers to set.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.data.chat.MessageAttributesBuilder
import com.sylebex.data.chat.pubnub.entity.PubNubMessage
import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter
import app.model2.Message2
import app.model2.Participant
import models.Transformer

class PubNubMessageMapper(
    private val formatter: PublisherIdFormatter
) : Transformer<PubNubMessage, Message2> {

    /**
     * Serializes, via toString(), attributes that hold only the pending message id.
     */
    private fun buildAttributesContent(pendingId: String) =
        MessageAttributesBuilder()
            .pendingMessageId(pendingId)
            .build()
            .toString()

    override fun transformTo(from: PubNubMessage): Message2 {
        // A missing id or sent time throws, and both callers catch this and drop the message.
        if (from.id == null) {
            throw PubNubMessageIntegrityException("PubNubMessage Id cant be null")
        }
        if (from.sentAt == null) {
            throw PubNubMessageIntegrityException("Sent date cant be null")
        }
        return Message2(
            _id = from.id,
            channelSid = from.channelSid,
            text = from.data.body,
            sender = with(from.publisher) {
                Participant(
                    personId = formatter.trimSuffix(personId),
                    avatarUrl = avatarUrl,
                    fullName = name.orEmpty(),
                    accreditation = accreditation,
                    company = companyName,
                    title = jobTitle
                )
            },
            attributesContent = buildAttributesContent(from.id)
        )
    }
}
