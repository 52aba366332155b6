/*
 * Holds one channel event as a Realm object whose fields Gson fills from JSON keys such as
 * channel_sid, sender_id and value. Every constructor parameter has a default, so Kotlin also
 * emits the no-argument constructor that Realm uses to create instances.
 */
package app.model2

import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class ChannelEvent(
    @field:com.google.gson.annotations.SerializedName("id")
    var _id: String = "",
    @field:com.google.gson.annotations.SerializedName("channel_sid")
    var channelId: String = "",
    @field:com.google.gson.annotations.SerializedName("action_reference")
    var actionReference: Long = 0,
    @field:com.google.gson.annotations.SerializedName("message_reference")
    var messageReference: Long = 0,
    @field:com.google.gson.annotations.SerializedName("sender_id")
    var senderId: String = "",
    @field:com.google.gson.annotations.SerializedName("type")
    var type: String = "",
    @field:com.google.gson.annotations.SerializedName("value")
    var value: String = ""
) : RealmObject() {


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun loadId(): String = _id
    /**
     * Writes the primary key column. The matching read is loadId.
     */
    open fun setId(value: String) { this._id = value }
    /**
     * Exposes channelId under the channel_sid naming used in the JSON, so both names reach the
     * same field.
     */
    open fun getChannelSid(): String = channelId
    open fun setChannelSid(value: String) { this.channelId = value }
    /**
     * The empty companion gives extension functions a place to attach to the type.
     */
    companion object
}
