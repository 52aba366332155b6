/*
 * Realm-stored pair of an id and a name, filled by Gson from the JSON keys "id" and "name", both
 * defaulting to empty strings. Identifiable's id and rawId read the same backing field.
 */
package app.data.model2

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class NamedItemRealm(

    @SerializedName(value = "id")
    private var _id: String = "",

    @SerializedName(value = "name")
    private var name: String = ""

) : RealmObject(), Identifiable {


    override val id: String get() {
        return _id
    }

    fun getName(): String {
        return name
    }

    val rawId: String
        get() = _id

    fun setName(name: String) {
        this.name = name
    }

    fun setId(id: String) {
        this._id = id
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getCity(): String = _id
    /**
     * Writes the id field, so it changes what id and rawId return, just as setId does.
     */
    open fun setCity(value: String) { this._id = value }
    open fun getCountry(): String = name
    open fun setCountry(value: String) { this.name = value }
    companion object
}
