/*
 * A single Realm-stored menu entry parsed from the JSON keys id, type, title, icon and value. Only
 * id is non-null. Public getters read the fields, and the read/write pairs give access to each
 * column: the read side overrides the proxy interface, and the write side is declared open.
 */
package app.menu.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@io.realm.annotations.RealmClass
@Suppress("AddVarianceModifier")
open class MenuItem2(
    @field:SerializedName("id")
    private var id: String = "",
    @field:SerializedName("type")
    private var type: String? =null,
    @field:SerializedName("title")
    private var title: String? =null,

    @field:SerializedName("icon")
    private var icon: String? = null,

    @field:SerializedName("value")
    private var value: String? = null


    ):RealmObject(), io.realm.MenuItemRealmProxyInterface {


    fun getIcon(): String?{return icon}
    fun getTitle(): String?{return title}
    fun getType(): String?{return type}
    fun getValue(): String?{return value}
    /**
     * If the JSON has no id key, the constructor default stays, so this returns an empty string.
     */
    fun getId():String{return id}


    // Realm accessors: the names under which the proxy reads and writes each column
    override fun readId(): String = id
    /**
     * Each writer assigns its field directly, with no check, so a later write replaces the parsed
     * value.
     */
    open fun writeId(value: String) { this.id = value }
    override fun readType(): String? = type
    open fun writeType(value: String?) { this.type = value }
    override fun readTitle(): String? = title
    open fun writeTitle(value: String?) { this.title = value }
    override fun readIcon(): String? = icon
    open fun writeIcon(value: String?) { this.icon = value }
    override fun readValue(): String? = value
    open fun writeValue(value: String?) { this.value = value }
    companion object

}
