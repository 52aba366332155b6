package notification2

import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Realm needs an open class with a no-argument constructor; the secondary constructor calls it,
 * then copies its arguments into the fields.
 */
@io.realm.annotations.RealmClass
open class PushNotification(): RealmObject() {
        // json field name will be directly used for backend API param name during parsing
        @SerializedName("id")
        var id: String? = ""
        @SerializedName("title")
        var title: String? = ""
        @SerializedName("message")
        var message: String? = ""
        // deep link can be null
        @SerializedName("deep_link")
        var deepLink: String? = null
        @SerializedName("created_at")
        var createdAt: Date? = null
        @SerializedName("opened_at")
        var openedAt: Date? = null
        @SerializedName("channel_id")
        var channelId: String? = null

        /**
         * Carries no name annotation, unlike the fields above, and is set separately from
         * openedAt.
         */
        var isOpened: Boolean = false

        /**
         * Title and message are non-null here, though the properties themselves accept null.
         */
        constructor(
            _id: String = "",
            title: String = "",
            message: String = "",
            deep_link: String? = null,
            created_at: Date? = null,
            opened_at: Date? = null,
            channel_id: String? = null,
            opened: Boolean = false
        ) : this() {
            id = _id
            this.title = title
            this.message = message
            deepLink = deep_link
            createdAt = created_at
            openedAt = opened_at
            channelId = channel_id
            isOpened = opened
        }


    // Realm accessors: the names under which the proxy reads and writes each column. Column "date" holds
    // createdAt and "isSynced" holds isOpened, as the mappers hand them over (TargetPushNotificationMapper).
    open fun isSynced(): Boolean = isOpened
    open fun getChannelIdValue(): String? = channelId
    open fun getDeepLinkValue(): String? = deepLink
    open fun getMessageValue(): String? = message
    open fun setDateValue(value: java.util.Date?) { this.createdAt = value }
    open fun getIdValue(): String? = id
    open fun getTitleValue(): String? = title
    open fun setOpenedAtValue(value: Date?) { this.openedAt = value }
    open fun getDateValue(): java.util.Date? = createdAt
    open fun getOpenedAtValue(): Date? = openedAt
    open fun setSynced(value: Boolean) { this.isOpened = value }
        companion object
    }
