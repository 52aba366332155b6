/*
 * Holds one key and value pair naming a search index. Equality and hashing use both strings, which
 * lets SearchConfig compare its index lists entry by entry.
 */
package app.search.config

class SearchIndex(
    val key: String,
    val value: String
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchIndex) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchIndex(key=$key, value=$value)"
    }
}
