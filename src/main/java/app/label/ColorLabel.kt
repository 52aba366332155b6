/*
 * A Realm-stored label with an optional colour. Gson maps it from the JSON fields "id", "label"
 * and "color". The fetch and get methods read the same fields, and the setters overwrite them.
 * Every default is an empty string, except color, which defaults to null.
 */
package app.label

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import models.Identifiable

@io.realm.annotations.RealmClass
open class ColorLabel(
    _id:String="",
    label:String="",
    color:String?=null
) : RealmObject(), Identifiable, io.realm.EventFormatRealmProxyInterface {
    @SerializedName("id") private var _id: String=_id
    @SerializedName("label") private var label: String?=label
    @SerializedName("color") private var color: String?=color

    /**
     * Identifiable's id reads _id, which is the empty string when the constructor gets no id.
     */
    override val id: String get() { return this._id; }

    fun fetchColor():kotlin.String?{return color;}
    fun fetchLabel():kotlin.String?{return label;}
    fun fetchId():kotlin.String?{return  this._id;}
    companion object {
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this._id = value }
    /**
     * The override keyword shows these getters are declared by an implemented interface.
     */
    override fun getLabel(): String? = label
    open fun setLabel(value: String?) { this.label = value }
    override fun getColor(): String? = color
    open fun setColor(value: String?) { this.color = value }
}
