package app.model2

import io.realm.RealmObject

/**
 * Each backing field is annotated with a snake_case key that differs from the property name, such
 * as channel_sid on channelId.
 */
open class ChannelEvent(
    @field:l40.c_2("id")
    var _id: String = "",
    @field:l40.c_2("channel_sid")
    var channelId: String = "",
    @field:l40.c_2("action_reference")
    var actionReference: Long = 0,
    @field:l40.c_2("message_reference")
    var messageReference: Long = 0,
    @field:l40.c_2("sender_id")
    var senderId: String = "",
    @field:l40.c_2("type")
    var type: String = "",
    @field:l40.c_2("value")
    var value: String = ""
) : RealmObject() {

    companion object
}
