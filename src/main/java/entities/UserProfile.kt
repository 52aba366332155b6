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

    override val id: String
        get() = _id

    companion object
}
