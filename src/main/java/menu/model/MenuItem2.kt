/*
 * Menu entry model that exposes slug and name as id and title, and resolves the raw type text to a
 * MenuItemType on each read.
 */
package menu.model

class MenuItem2(
    slug: String,
    val type: String?,
    name: String?,
    val icon: String?,
    val value: String?
) {
    val id = slug
    val title = name
    /**
     * Computed on every access and not stored, it is null when type is null, empty or matches no
     * MenuItemType value.
     */
    val itemType : MenuItemType?
        get() {
            return if (type != null) {
                MenuItemType.fromValue(type)
            } else null
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem2) return false

        if (id != other.id) return false
        // The raw type string is compared case-sensitively, so "web_view" and "WEB_VIEW" make
        // unequal items even though both resolve to WEB_VIEW.
        if (type != other.type) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals checks, each nullable one counting as 0 when
        // null, so equal items share a hash.
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuItem(id=$id, type=$type, title=$title, icon=$icon, value=$value)"
    }

}
