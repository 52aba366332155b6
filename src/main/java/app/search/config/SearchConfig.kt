/*
 * Pairs a search API key with its list of indexes. Two configs are equal when the keys match and
 * the index lists hold equal SearchIndex entries in the same order.
 */
package app.search.config

class SearchConfig(
    val apiKey: String,
    val searchIndexes: List<SearchIndex>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchConfig) return false

        if (apiKey != other.apiKey) return false
        if (searchIndexes != other.searchIndexes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + searchIndexes.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchConfig(apiKey=$apiKey, searchIndexes=$searchIndexes)"
    }


}
