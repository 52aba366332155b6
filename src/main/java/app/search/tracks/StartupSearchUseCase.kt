/*
 * Searches startup appearances through the startup data source provider, unlike the partner and
 * exhibitor searches, and restricts every query to startup tracks. A shared filter on the "track"
 * field with ALPHA, BETA, GROWTH and STARTUP subitems is placed before the caller's own filter
 * items. The rebuilt parameter then goes to the parent's search.
 */
package app.search.tracks

import app.conference2.Appearance
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.appearance.startup.SearchStartupDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.features.search.GetAllObjectsForQueryUseCase
import io.reactivex.Observable
import data.search.mapper.AppearanceHitMapper
import mapper.SearchMapper

class StartupSearchUseCase(
    searchDataSourceProvider: SearchStartupDataSourceProvider,
    hitMapper: SearchMapper,
    filterInterpreter: FilterInterpreter
) : GetAllObjectsForQueryUseCase<AppearanceHit, Appearance>(
    searchDataSourceProvider,
    hitMapper,
    filterInterpreter
) {

    companion object Constants {
        /**
         * One companion instance, reused by every search call and every use case instance.
         */
        private val startupFilter = MultiSelectionFilterItem(
            "Startup",
            "track",
            false,
            0,
            false,
            listOf(
                SingleSelectableFilterSubitem("ALPHA", "Alpha", true),
                SingleSelectableFilterSubitem("BETA", "Beta", true),
                SingleSelectableFilterSubitem("GROWTH", "Growth", true),
                SingleSelectableFilterSubitem("STARTUP", "STARTUP", true)
            )
        )
    }

    // Puts the startup track filter in front of the caller's filters
    override fun search(vararg params: Param): Observable<SearchHit<Appearance>> {
        // Reads only the first parameter; a call with none throws NoSuchElementException, and
        // extra parameters are lost.
        val firstParam = params.first()
        val searchItems: MutableList<FilterItem> = mutableListOf(startupFilter)
        // Appends after the startup filter, so it always stays first; for example, caller items
        // [X] give [startupFilter, X].
        searchItems.addAll(firstParam.items.items)
        val paramWithTracks =
            Param(firstParam.query, SearchFilterComponent(searchItems), firstParam.page)
        return super.search(paramWithTracks)
    }

}
