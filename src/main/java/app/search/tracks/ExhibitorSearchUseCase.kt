/*
 * Runs the parent search for appearances but forces an exhibitor track filter into every request.
 * search builds a new filter list with the fixed filter first and the caller's items after it. It
 * then hands the parent class a rebuilt parameter with the same query and page.
 */
package app.search.tracks

import app.conference2.Appearance
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.features.search.GetAllObjectsForQueryUseCase
import io.reactivex.Observable
import data.search.mapper.AppearanceHitMapper
import mapper.SearchMapper

class ExhibitorSearchUseCase(
    searchDataSourceProvider: SearchPartnerDataSourceProvider,
    hitMapper: SearchMapper,
    filterInterpreter: FilterInterpreter
) : GetAllObjectsForQueryUseCase<AppearanceHit, Appearance>(
    searchDataSourceProvider,
    hitMapper,
    filterInterpreter
) {

    companion object Constants {
        /**
         * Held in the companion, so one instance is shared by all use cases and placed into every
         * search's list.
         */
        private val exhibitorFilter = MultiSelectionFilterItem(
            "Exhibitors",
            "track",
            false,
            0,
            false,
            listOf(SingleSelectableFilterSubitem("Exhibitor", "Exhibitor", true))
        )
    }

    // Puts the exhibitor track filter in front of the caller's filters
    override fun search(vararg params: Param): Observable<SearchHit<Appearance>> {
        // Only the first parameter is used; any others are dropped, and a call with none throws
        // NoSuchElementException.
        val firstParam = params.first()
        val searchItems: MutableList<FilterItem> = mutableListOf(exhibitorFilter)
        searchItems.addAll(firstParam.items.items)
        val paramWithTracks =
            Param(firstParam.query, SearchFilterComponent(searchItems), firstParam.page)
        return super.search(paramWithTracks)
    }

}
