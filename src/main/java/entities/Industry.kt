package entities

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, which gives the no-argument constructor that Realm needs.
 */
@io.realm.annotations.RealmClass
open class Industry(_id: String = "",
                    name: String = "") : RealmObject() {

    @SerializedName("id")
    var _id: String = _id

    @SerializedName("name")
    var name: String = name

    companion object
}
