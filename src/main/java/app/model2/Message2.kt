package app.model2

import io.realm.RealmObject
import message.MessageStatus
import java.util.Date

/**
 * A new message's sentAt starts as the SENT status id, not a time value.
 */
open class Message2(
    var _id: String = "",
    var channelSid: String = "",
    var timestamp: Long = 0L,
    var senderId: String? = null,
    var read: Boolean = false,
    var date: Date = Date(),
    var sender: Participant? = null,
    var text: String? = null,
    var sentAt: Long? = MessageStatus.SENT.id,
    var hasMedia: Boolean = false,
    var attributesContent: String? = null,
    var type: String? = null
) : RealmObject() {

    companion object
}
