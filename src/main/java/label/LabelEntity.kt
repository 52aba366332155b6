/*
 * Holds a label as a Realm object with an id, text, colour hex and icon, using SerializedName keys
 * for JSON. Public properties read through the interface overrides, which go straight to the
 * private fields. Only id has a public setter, and the open get/set pairs below reach the same
 * four fields under other names.
 */
package label

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.g5_2

@io.realm.annotations.RealmClass
open class LabelEntity(

    @SerializedName("id")
    private var _id: String = "",

    @SerializedName("label")
    private var _label: String? = null,

    @SerializedName("color_hex")
    private var _colorHex: String? = null,

    @SerializedName("icon")
    private var _icon: String? = null

) : RealmObject(), g5_2 {

    val colorHex: String?
        get() = s0()

    val icon: String?
        get() = b1()

    var id: String
        get() = b()
        set(id) = a(id)

    val label: String?
        get() = i1()

    // Realm accessors
    override fun C0(colorHex: String?) {
        _colorHex = colorHex
    }

    override fun E1(icon: String?) {
        _icon = icon
    }

    override fun a(id: String) {
        _id = id
    }

    override fun b(): String = _id

    override fun b1(): String? = _icon

    override fun i1(): String? = _label

    override fun s0(): String? = _colorHex

    override fun z1(label: String?) {
        _label = label
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getLabel2(): String? = _label
    /**
     * setLabel writes the label text that getLabel2 reads, and the id pair is split across getId4
     * and setId3.
     */
    open fun setLabel(value: String?) { this._label = value }
    open fun getId4(): String = _id
    open fun setId3(value: String) { this._id = value }
    open fun getColor(): String? = _colorHex
    open fun setColor(value: String?) { this._colorHex = value }
    open fun getIcon2(): String? = _icon
    open fun setIcon(value: String?) { this._icon = value }
    /**
     * The companion object is empty.
     */
    companion object
}
