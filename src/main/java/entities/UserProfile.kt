package entities

import models.Identifiable
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives the no-argument constructor that Realm requires.
 */
@io.realm.annotations.RealmClass
open class UserProfile(_id: String = "",
                       industry: Industry? = null
):
        RealmObject(),
        Identifiable {

    @SerializedName("id")
    var _id: String = _id

    @SerializedName("industry")
    var industry: Industry? = industry

    override var id: String
        get() = _id
        set(value) { _id = value }

    // Realm accessors: the unmanaged object's own fields, which ConferenceIndustryRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$industry`(): Industry? = industry
    open fun `realmSet$industry`(value: Industry?) { this.industry = value }
    /** The id as the appearance resolver reads it. */
    val idValue: String get() = _id
    companion object
}
