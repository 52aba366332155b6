package app.model2

import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable

/**
 * Open, with a default for every parameter, so Realm can subclass it and build it through a
 * no-argument constructor.
 */
open class Conversation(
    var _id: String = "",
    var serviceIdentifier: String = "",
    var topic: String? = null,
    var participants: RealmList<Participant> = RealmList(),
    var timestamp: Long = 0,
    var lastMessage: Message2? = null,
    var name: String? = null,
    var lastMessageTime: Long? = null,
    var lastReadTime: Long? = null,
    var updatedAt: Long? = null,
    var muted: Boolean? = null,
    var isArchived: Boolean = false,
    var pinned: Boolean = false
) : RealmObject(), Identifiable {

    companion object

    override val id: String get() = _id
}
