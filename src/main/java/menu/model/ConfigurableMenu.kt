/*
 * Menu model holding an id, an optional name and ordered sections, with value equality over those
 * three fields only.
 */
package menu.model

import com.sylebex.core.models.base.RecordWriter

class ConfigurableMenu(
    val id: String,
    val name: String?,
    val menuSections: List<MenuSection>): RecordWriter {
    /**
     * These RecordWriter header fields are left out of equals, hashCode and toString, so two menus
     * that differ only in headers compare equal.
     */
    override var ifNoneMatch: String? = null
    override var ifModifiedSince: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableMenu) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // List equality compares sections pairwise in order using MenuSection.equals, so reordered
        // sections make the menus unequal.
        if (menuSections != other.menuSections) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + menuSections.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigurableMenu(id=$id, name=$name, menuSections=$menuSections)"
    }

}
