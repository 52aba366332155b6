/*
 * Assembles the search screen's filter component from three filter-item use cases run in parallel
 * via Single.zip. The public-role, industry and country items are combined into one
 * SearchFilterComponent, in that order, and the industry item is kept or dropped according to
 * IndustryValidation. Any failing source fails the whole component.
 */
package app.filter5

import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import filter3.IndustryValidation
import io.reactivex.Single

class SearchFilterComponentUseCase(
        private val getStaticPublicRoleFilterItemUseCase: PublicRoleFilterItemUseCase,
        private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
        private val getCountryFilterItemUseCase: CountryFilterItemUseCase
) : UseCase<Unit, FilterComponent> {

    /**
     * zip subscribes to all three Singles and calls the combiner only after each has succeeded;
     * the industry item is still fetched even when it ends up discarded.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterComponent> = Single.zip<FilterItem, FilterItem, FilterItem, FilterComponent>(
            getStaticPublicRoleFilterItemUseCase.execute(Unit),
            getIndustryFilterItemUseCase.execute(Unit),
            getCountryFilterItemUseCase.execute(Unit),
            { publicRolesFilterItem, industriesFilterItem, countriesFilterItem ->
                // The industry filter is only offered when industries are supported for attendances
                val filterItems : List<FilterItem> = if(IndustryValidation().industriesSupportedForAttendances){
                    // With industries supported the component holds three items: role, industry,
                    // country.
                    listOf(
                            publicRolesFilterItem,
                            industriesFilterItem,
                            countriesFilterItem
                    )
                }else{
                    // Otherwise it holds two items, role then country.
                    listOf(
                            publicRolesFilterItem,
                            countriesFilterItem
                    )
                }
                SearchFilterComponent(filterItems)
            }
    )

}
