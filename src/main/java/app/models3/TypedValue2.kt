/*
 * A Realm-stored pair of string value and type that Gson fills from the value and type JSON keys,
 * exposed through plain getters and a second set of open accessors over the same two fields.
 */
package app.models3

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class TypedValue2(
        value: String = "",
        type: String = ""
) : RealmObject() {

    @SerializedName("value")
    private var value: String = ""
    @SerializedName("type")
    private var type: String = ""

    /**
     * Copies the constructor arguments over the field defaults, so TypedValue2() holds two empty
     * strings.
     */
    init {
        this.value = value
        this.type = type
    }

    fun getType(): String = this.type

    fun getValue(): String = this.value

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getValue3(): String = value
    open fun setValue(value: String) { this.value = value }
    open fun getType3(): String = type
    open fun setType(value: String) { this.type = value }
}
