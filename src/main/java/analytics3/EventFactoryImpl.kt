/*
 * Builds each AnalyticsEvent from a fixed event name plus a property map. The block, unblock,
 * settings and attachment events start from a copy of a shared component map and add their own
 * keys. The say-hi and channel-info events build a fresh single-entry map instead.
 */
package analytics3

import attendance.model.Attendance
import analytics.AnalyticsEvent

class EventFactoryImpl : EventFactory {
    
    /**
     * Copies into a new HashMap so callers can add keys without changing the shared read-only map
     * in the companion object.
     */
    private fun copyChatComponentProps() = HashMap<String, String>(chatComponentProps)
    
    private fun copyPeopleComponentProps() = HashMap<String, String>(peopleComponentProps)
    
    override fun blockUser(attendance: Attendance): AnalyticsEvent {
        val props = copyPeopleComponentProps()
        props["attendee_id"] = attendance.id
        // If the public role, its type or its name is null, the attendee_type key is left out.
        attendance.publicRole?.type?.name?.let { props["attendee_type"] = it }
        return AnalyticsEvent("BlockUser", props)
    }
    
    override fun sayHiById(id: String) =
        AnalyticsEvent("SayHiPressed", mapOf("id" to id))

    override fun settingsScreenView(): AnalyticsEvent {
        val props = copyChatComponentProps()
        props["name"] = "Settings"
        return AnalyticsEvent("ScreenView", props)
    }
    
    override fun unblockUser(attendance: Attendance, source: String): AnalyticsEvent {
        // Only the exact string "Chat" gives component=Chat; any other source, such as "chat" or
        // "", is recorded as People.
        val props = if (source == "Chat") copyChatComponentProps() else copyPeopleComponentProps()
        props["attendee_id"] = attendance.id
        attendance.publicRole?.type?.name?.let { props["attendee_type"] = it }
        return AnalyticsEvent("UnblockUser", props)
    }

    override fun attachmentToolbarEngaged(channelId: String): AnalyticsEvent {
        val props = copyChatComponentProps()
        props["channel_id"] = channelId
        return AnalyticsEvent("AttachmentToolbarEngaged", props)
    }

    /**
     * Uses the same SayHiPressed event name as sayHiById; only the property key, name instead of
     * id, tells the two apart.
     */
    override fun sayHiByName(name: String) =
        AnalyticsEvent("SayHiPressed", mapOf("name" to name))
    
    override fun channelInfoView(source: String) =
        AnalyticsEvent("ChannelInfoView", mapOf("source" to source))

    companion object {
        private val chatComponentProps = mapOf("component" to "Chat")

        private val peopleComponentProps = mapOf("component" to "People")
    }
}
