/*
 * Enumerates message delivery states with numeric ids, and fromId maps an id back through a lookup
 * map, giving null for a null id or any id other than 0 to 4.
 */
package message

enum class MessageStatus(var id: Long) {
    PENDING(0),
    SENT(1),
    RECEIVED(2),
    READ(3),
    ERROR(4),
	;

    /**
     * Contains the constants for this enumeration
     */
    companion object {
        private val map = MessageStatus.values().associateBy(MessageStatus::id)
        fun fromId(id: Long?) = if (id == null) null else map[id]
        
        const val NO_TITLE_AVAILABLE = -1
	}
}
