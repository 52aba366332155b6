package app.menu.model

import com.sylebex.core.models.base.RecordWriter
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Each constructor parameter has a default, so Realm gets the no-argument constructor it needs.
 */
@io.realm.annotations.RealmClass
@Suppress("AddVarianceModifier")
open class Menu2(
        @field:SerializedName("id")
        private var id: String = "",
        private var name: String? = null,
        @field:SerializedName("menu_sections")
        private var menuSections: RealmList<MenuSection> = RealmList(),

        ) : RealmObject(), RecordWriter {

    private var footer: String? = null
    private var subtitle: String? = null

    /**
     * This returns the last value passed to setServerId.
     */
    open fun getSubtitle(): String? {
        return subtitle
    }

    /**
     * This returns the last value passed to setSlug.
     */
    open fun getFooter(): String? {
        return footer
    }

    fun getMenuSections(): RealmList<MenuSection> {
        return menuSections
    }

    fun getId(): String {
        return id
    }

    fun getName(): String? {
        return name
    }

    override fun setServerId(serverId: String?) {
        subtitle = serverId
    }

    override fun setSlug(slug: String?) {
        footer = slug
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$id`(): String = id
    open fun `realmSet$id`(value: String) { this.id = value }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) { this.name = value }
    open fun `realmGet$menuSections`(): RealmList<MenuSection> = menuSections
    open fun `realmSet$menuSections`(value: RealmList<MenuSection>) { this.menuSections = value }
    private var storedIfNoneMatch: String? = null
    open fun `realmGet$footer`(): String? = storedIfNoneMatch
    open fun `realmSet$footer`(value: String?) { this.storedIfNoneMatch = value }
    private var storedIfModifiedSince: String? = null
    open fun `realmGet$subtitle`(): String? = storedIfModifiedSince
    open fun `realmSet$subtitle`(value: String?) { this.storedIfModifiedSince = value }
}
