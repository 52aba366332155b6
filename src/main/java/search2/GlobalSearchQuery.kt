/*
 * Groups a search query, an optional attendance category and a filter component.
 */
package search2

import app.search2.AttendanceCategory
import app.search2.SearchQuery
import com.sylebex.data.filter.FilterComponent

data class GlobalSearchQuery(val query: SearchQuery, val searchContext: AttendanceCategory?, val filter: FilterComponent)
