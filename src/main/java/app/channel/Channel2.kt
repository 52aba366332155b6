package app.channel

import app.connection.entity.ConnectionEntity
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

/**
 * Defaults give Realm a no-argument constructor. liveUrl and replayUrl carry no SerializedName name, unlike
 * every other field here.
 */
@io.realm.annotations.RealmClass
open class Channel2(
    @SerializedName("id") var _id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("visible") var visible: Boolean = false,
    @SerializedName("icon_character") var iconChar: String = "",
    @SerializedName("order") var order: Int = 0,
    @SerializedName("is_active") var active: Boolean = false,
    @SerializedName("is_curated") var curated: Boolean = false,
    @SerializedName("default_location_id") var defaultLocation: ConnectionEntity? = null,
    @SerializedName("stream_source_url") var streamSourceUrl: String? = null,
    @SerializedName("gatepass_url") var gatepassUrl: String? = null,
    var liveUrl: String? = null,
    var replayUrl: String? = null
) : RealmObject(),
    Identifiable {

    override val id: String get() = _id


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun curated(): Boolean = curated
    open fun gatepassUrl(): String? = gatepassUrl
    open fun order(): Int = order
    open fun setIconCharacter(iconCharacter: String) { this.iconChar = iconCharacter }
    open fun streamSourceUrl(): String? = streamSourceUrl
    open fun active(): Boolean = active
    open fun setIdentifier(identifier: String) { this._id = identifier }
    open fun description(): String = description
    open fun name(): String = name
    open fun visible(): Boolean = visible
    open fun defaultLocation(): ConnectionEntity? = defaultLocation
    open fun identifier(): String = _id
    open fun iconCharacter(): String = iconChar
    // The track's request headers stand in liveUrl (If-None-Match) and replayUrl (If-Modified-Since), as the mapper keeps them
    open fun ifNoneMatch(): String? = liveUrl
    open fun setIfNoneMatch(ifNoneMatch: String?) { this.liveUrl = ifNoneMatch }
    open fun ifModifiedSince(): String? = replayUrl
    open fun setIfModifiedSince(ifModifiedSince: String?) { this.replayUrl = ifModifiedSince }

    // Under the names the track's data source and resolver call them
    fun fetchDefaultLocation(): ConnectionEntity? = defaultLocation()
    fun updateDefaultLocation(location: ConnectionEntity?) { defaultLocation = location }
    fun updateLiveUrl(ifNoneMatch: String?) = setIfNoneMatch(ifNoneMatch)
    fun updateReplayUrl(ifModifiedSince: String?) = setIfModifiedSince(ifModifiedSince)
    companion object
}
