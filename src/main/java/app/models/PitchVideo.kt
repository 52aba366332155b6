/*
 * Realm-persisted holder for a pitch video's Vimeo URL, mapped from vimeo_url.
 */
package app.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class PitchVideo(
    @SerializedName("vimeo_url")
    var vimeoUrl: String? = null
) : RealmObject()
