/*
 * Narrows appearance searches to partner tracks by putting a fixed filter in front of each request
 * before the parent search runs. The filter targets the "track" field with three subitems:
 * Partner, Media partner and Exhibitor. search copies the caller's filter items into a fresh list,
 * so the caller's component is left as it was.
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

class PartnerSearchUseCase(
    searchDataSourceProvider: SearchPartnerDataSourceProvider,
    hitMapper: SearchMapper,
    filterInterpreter: FilterInterpreter
) : GetAllObjectsForQueryUseCase<AppearanceHit, Appearance>(
    searchDataSourceProvider,
    hitMapper,
    filterInterpreter
) {

    companion object Constants {
        private val partnerFilter = MultiSelectionFilterItem(
            "Partners",
            "track",
            false,
            0,
            false,
            listOf(
                SingleSelectableFilterSubitem("Partner", "Partner", true),
                SingleSelectableFilterSubitem("Media partner", "Media partner", true),
                SingleSelectableFilterSubitem("Exhibitor", "Exhibitor", true)
            )
        )
    }

    // Puts the partner track filter in front of the caller's filters
    override fun search(vararg params: Param): Observable<SearchHit<Appearance>> {
        // Uses params.first() only; further parameters are ignored, and a call with no parameters
        // throws NoSuchElementException.
        val firstParam = params.first()
        val searchItems: MutableList<FilterItem> = mutableListOf(partnerFilter)
        // For caller items [A, B] the list becomes [partnerFilter, A, B]; a track filter the
        // caller already set is kept alongside this one, not replaced.
        searchItems.addAll(firstParam.items.items)
        // Query and page pass through unchanged; only the filter component is new.
        val paramWithTracks =
            Param(firstParam.query, SearchFilterComponent(searchItems), firstParam.page)
        return super.search(paramWithTracks)
    }

}
