/*
 * Builds the filter component for exhibitor appearance search. Three item use cases run together:
 * venues drawn from appearances, industries and countries. Once all three emit, combineFilters
 * appends them after the configured static items for the exhibitor category and wraps the list in
 * a SearchFilterComponent.
 */
package app.filter5

import app.search2.AttendanceCategory
import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single
import filter.FilterOptions

class ExhibitorFilterComponentUseCase(
    private val filterConfig: FilterOptions,
    private val getStaticVenueFilterItemUseCase: StaticVenueFilterItemUseCase,
    private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
    private val getCountryFilterItemUseCase: CountryFilterItemUseCase
) : UseCase<Unit, FilterComponent> {
    override fun execute(param: Unit): Single<out FilterComponent> {
        // Zip subscribes to all three sources and emits only after each has produced its item. An
        // error from any one of them fails the whole component, so one failed lookup leaves
        // exhibitor search with no filters at all.
        return Single.zip(
            getStaticVenueFilterItemUseCase.execute(StaticVenueFilterItemUseCase.VenueSource.APPEARANCE),
            getIndustryFilterItemUseCase.execute(Unit),
            getCountryFilterItemUseCase.execute(Unit),
            { venueFilter, industryFilter, countryFilter ->
                combineFilters(
                    venueFilter,
                    industryFilter,
                    countryFilter
                )
            }
        )
    }

    private fun combineFilters(
        venueFilter: FilterItem,
        industryFilter: FilterItem,
        countryFilter: FilterItem
    ): SearchFilterComponent {
        // Configured static filters come first, followed by the dynamic ones
        return (filterConfig.getFilterItems(AttendanceCategory.APPEARANCE_EXHIBITOR) +
                arrayListOf(venueFilter, industryFilter, countryFilter)).let {
            // With two configured items, for example, the component holds five entries, with venue
            // at index 2, industry at 3 and country at 4.
            SearchFilterComponent(it)
        }
    }
}
