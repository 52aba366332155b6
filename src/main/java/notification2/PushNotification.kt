package notification2

import io.realm.RealmObject
import java.util.Date
import l40.c_2

/**
 * Realm needs an open class with a no-argument constructor; the secondary constructor calls it,
 * then copies its arguments into the fields.
 */
open class PushNotification(): RealmObject() {
        // json field name will be directly used for backend API param name during parsing
        @c_2("id")
        var id: String? = ""
        @c_2("title")
        var title: String? = ""
        @c_2("message")
        var message: String? = ""
        // deep link can be null
        @c_2("deep_link")
        var deepLink: String? = null
        @c_2("created_at")
        var createdAt: Date? = null
        @c_2("opened_at")
        var openedAt: Date? = null
        @c_2("channel_id")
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

        companion object
    }
