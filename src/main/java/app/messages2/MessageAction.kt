/*
 * Holds one action taken on a message in a channel, with its sender, type and raw value string.
 * The value is parsed into an ActionType by a case-insensitive lookup. Equality, hashing and the
 * text form all cover every one of the seven fields.
 */
package app.messages2

class MessageAction(
    val _id: String,
    val channelId: String,
    val actionReference: Long,
    val messageReference: Long,
    val senderId: String,
    val type: String,
    val value: String,
) {
    companion object {
        /**
         * Matches the text against each entry's value while ignoring case, so "Message_Read" gives
         * READ. Empty text or no match gives null.
         */
        fun fromValue(text: String): ActionType? =
            if (text.isNotEmpty()) ActionType.values().find {
                text.equals(it.value, true)
            } else null

    }

    enum class ActionType(val value: String) {
        SENT("sent"),
        MARK_AS_READ("message_mark_as_read"),
        READ("message_read"),
        RECEIVED("message_received");
    }

    /**
     * Parses value, not type, so an action's kind comes from the value string.
     */
    fun getActionType() = fromValue(value)

    /** The action's type as the use cases read it, parsed from value like [getActionType]. */
    val actionValue: ActionType?
        get() = getActionType()

    /**
     * Both checks are exact and case-sensitive, so a value of "yes" alone does not hide the
     * action.
     */
    val isHidden: Boolean
        get() = type == "hidden" && value == "yes"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAction) return false

        if (_id != other._id) return false
        if (channelId != other.channelId) return false
        if (actionReference != other.actionReference) return false
        if (messageReference != other.messageReference) return false
        if (senderId != other.senderId) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + actionReference.hashCode()
        result = 31 * result + messageReference.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageAction(_id=$_id, channelId=$channelId, actionReference=$actionReference, messageReference=$messageReference, senderId=$senderId, type=$type, value=$value)"
    }
}
