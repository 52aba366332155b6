/*
 * Accepts a global search query, wrapped in SearchInput, for handling.
 */
package app.search.query

import search2.GlobalSearchQuery

interface SearchHandler {

    class SearchInput(val globalSearchQuery: GlobalSearchQuery)

    fun handle(input: SearchInput)

}
