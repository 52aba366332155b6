/*
 * Names a discovery list by its path and holds its items. Equality compares the path and the
 * items, and each item comparison uses DiscoveryItem's narrower equality.
 */
package discovery2

import java.util.Objects

data class DiscoveryList(
        val path: String,
        val items: List<DiscoveryItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return other is DiscoveryList &&
                this.path == other.path &&
                this.items == other.items
    }

    override fun hashCode(): Int = Objects.hash(path, items)
}
