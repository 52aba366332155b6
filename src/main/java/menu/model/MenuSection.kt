/*
 * Menu section model that exposes its slug as id and its title as name, and holds an ordered list
 * of items.
 */
package menu.model

class MenuSection(
    slug: String,
    title: String?,
    val items: List<MenuItem2>) {
    val id = slug
    val name = title

    /**
     * Equal when id and name match and the items are equal element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuSection) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, with a null name counting as 0 and the list hash
        // depending on item order.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuSection(id=$id, name=$name, items=$items)"
    }

}
