/*
 * Looks up the filter subject for an attendance category through a provider map supplied at
 * construction.
 */
package app.filter6

import app.search2.AttendanceCategory
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject
import javax.inject.Provider

class FilterSubjectResolver(
    private val providerMap: Map<AttendanceCategory, @JvmSuppressWildcards Provider<FilterComponentSubject>>
) {
    fun getSubject(searchContext: AttendanceCategory): FilterComponentSubject {
        // getValue throws for a category with no entry, and get is called again on every lookup.
        return providerMap.getValue(searchContext).get()
    }
}
