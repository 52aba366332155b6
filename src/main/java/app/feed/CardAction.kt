package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Gson-mapped and stored by Realm; value is the only nullable field.
 */
@io.realm.annotations.RealmClass
open class CardAction(
        @SerializedName("view") private var view: String = "",
        @SerializedName("value") private var value: String? = null,
        @SerializedName("type") private var type: String = ""
) : RealmObject() {
    companion object;

    fun readView() = view
    fun readValue() = value
    fun readType() = type
}
