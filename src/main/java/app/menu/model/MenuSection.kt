/*
 * A Realm-stored named group of menu items, parsed from JSON with the items under menu_items and
 * kept in a menu's section list.
 */
package app.menu.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@io.realm.annotations.RealmClass
@Suppress("AddVarianceModifier")
open class MenuSection(
    @field:SerializedName("id")
    private var id: String = "",
    @field:SerializedName("name")
    private var name: String?= null,
    @field:SerializedName("menu_items")
    private var items: RealmList<MenuItem2> = RealmList(),
) :RealmObject() {


    /**
     * Returns the items field itself, so changes made to the list alter this section's entries.
     */
    fun getMenuItems(): RealmList<MenuItem2>{return items}
    fun getId(): String{return id}
    fun getName(): String?{return name}


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun readId(): String = id
    open fun writeId(value: String) { this.id = value }
    open fun readName(): String? = name
    open fun writeName(value: String?) { this.name = value }
    /**
     * Gives the same list that getMenuItems returns, and writeMenuItems replaces it as a whole.
     */
    open fun readMenuItems(): RealmList<MenuItem2> = items
    open fun writeMenuItems(value: RealmList<MenuItem2>) { this.items = value }
    companion object

}
