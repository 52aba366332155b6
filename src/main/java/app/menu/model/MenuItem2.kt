package app.menu.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The defaults give Realm a no-argument constructor, and they leave id as "" when the JSON has no
 * "id".
 */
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


    ):RealmObject() {


    fun getIcon(): String?{return icon}
    fun getTitle(): String?{return title}
    fun getType(): String?{return type}
    fun getValue(): String?{return value}
    fun getId():String{return id}

    companion object

}
