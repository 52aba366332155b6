/*
 * Realm-stored menu made of sections, filled from JSON whose id and menu_sections keys map onto
 * its fields. Getters return the stored values. The realmGet$/realmSet$ pairs let the Realm proxy
 * reach each column. Apart from those accessors, subtitle and footer are written only through the
 * RecordWriter overrides.
 */
package app.menu.model

import com.sylebex.core.models.base.RecordWriter
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@io.realm.annotations.RealmClass
@Suppress("AddVarianceModifier")
open class Menu2(
        @field:SerializedName("id")
        private var id: String = "",
        private var name: String? = null,
        @field:SerializedName("menu_sections")
        private var menuSections: RealmList<MenuSection> = RealmList(),

        ) : RealmObject(), io.realm.ConfigurableMenuRealmProxyInterface, RecordWriter {

    private var footer: String? = null
    private var subtitle: String? = null

    open fun getSubtitle(): String? {
        return subtitle
    }

    open fun getFooter(): String? {
        return footer
    }

    /**
     * Returns the field itself, so changes made through the list affect this menu's sections.
     */
    fun getMenuSections(): RealmList<MenuSection> {
        return menuSections
    }

    fun getId(): String {
        return id
    }

    fun getName(): String? {
        return name
    }

    /**
     * The server id is stored in subtitle, so after setServerId("x"), getSubtitle() returns "x";
     * in the same way, setSlug fills footer.
     */
    override fun setServerId(serverId: String?) {
        subtitle = serverId
    }

    override fun setSlug(slug: String?) {
        footer = slug
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    override fun `realmGet$id`(): String = id
    override fun `realmSet$id`(value: String) { this.id = value }
    override fun `realmGet$name`(): String? = name
    override fun `realmSet$name`(value: String?) { this.name = value }
    override fun `realmGet$menuSections`(): RealmList<MenuSection> = menuSections
    override fun `realmSet$menuSections`(value: RealmList<MenuSection>) { this.menuSections = value }
    override fun `realmGet$footer`(): String? = footer
    override fun `realmSet$footer`(value: String?) { this.footer = value }
    override fun `realmGet$subtitle`(): String? = subtitle
    override fun `realmSet$subtitle`(value: String?) { this.subtitle = value }
}
