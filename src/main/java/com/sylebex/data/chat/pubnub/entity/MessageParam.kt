/*
 * Closed set of payloads a message can be sent with: text, a media attachment with an optional
 * progress publisher and its size, a location, or a schedule item.
 */
package com.sylebex.data.chat.pubnub.entity

import android.location.Location
import app.observe.EventPublisher
import schedule2.TimedEvent

sealed class MessageParam() {
    data class TextParam(val body: String) : MessageParam()
    data class AttachmentParam(val media: Attachment, val progressPublisher: EventPublisher<SendAttachmentStatus>?, val mediaSize: Long) : MessageParam()
    data class LocationParam(val body: String, val location: Location) : MessageParam()
    data class ScheduleItemParam(val scheduleItem: TimedEvent, val body: String) : MessageParam()
}
