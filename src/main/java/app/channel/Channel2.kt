package app.channel

import app.connection.entity.ConnectionEntity
import io.realm.RealmObject
import l40.c_2
import models.Identifiable

/**
 * Defaults give Realm a no-argument constructor. liveUrl and replayUrl carry no c_2 name, unlike
 * every other field here.
 */
open class Channel2(
    @c_2("id") var _id: String = "",
    @c_2("name") var name: String = "",
    @c_2("description") var description: String = "",
    @c_2("visible") var visible: Boolean = false,
    @c_2("icon_character") var iconChar: String = "",
    @c_2("order") var order: Int = 0,
    @c_2("is_active") var active: Boolean = false,
    @c_2("is_curated") var curated: Boolean = false,
    @c_2("default_location_id") var defaultLocation: ConnectionEntity? = null,
    @c_2("stream_source_url") var streamSourceUrl: String? = null,
    @c_2("gatepass_url") var gatepassUrl: String? = null,
    var liveUrl: String? = null,
    var replayUrl: String? = null
) : RealmObject(),
    Identifiable {

    override fun getId(): String = _id

    companion object
}
