/*
 * Builds the partner search filter component by zipping four sources: the partner track type item,
 * the recruiting item list, industries and countries. combineFilters splices the recruiting list
 * into a fixed three-item list and wraps the result in a SearchFilterComponent.
 */
package app.filter5

import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single

class PartnerFilterComponentUseCase(
    private val getStaticTrackTypeFilterItemUseCase: TrackTypeFilterItemUseCase,
    private val getPartnerStaticFilterItemsUseCase: RecruitingFilterItemUseCase,
    private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
    private val getCountryFilterItemUseCase: CountryFilterItemUseCase
) : UseCase<Unit, FilterComponent> {
    override fun execute(param: Unit): Single<out FilterComponent> {
        // The lambda receives the four results in the order the sources are listed. Zip emits only
        // once all have produced a value, and a failure in any source fails the component.
        return Single.zip(
            getStaticTrackTypeFilterItemUseCase.execute(TrackTypeFilterItemUseCase.TrackType.PARTNER),
            getPartnerStaticFilterItemsUseCase.execute(Unit),
            getIndustryFilterItemUseCase.execute(Unit),
            getCountryFilterItemUseCase.execute(Unit),
            { trackTypeFilter, appearanceFilters, industryFilter, countryFilter ->
                combineFilters(
                    trackTypeFilter,
                    appearanceFilters,
                    industryFilter,
                    countryFilter
                )
            })
    }

    private fun combineFilters(
        trackTypeFilter: FilterItem,
        appearanceFilters: List<FilterItem>,
        industryFilter: FilterItem,
        countryFilter: FilterItem
    ): SearchFilterComponent {
        // Appearance filters are inserted right after the track type filter
        return arrayListOf(trackTypeFilter, industryFilter, countryFilter).apply {
            // Index 1 puts the spliced items after the track type and before industry. With one
            // recruiting item the order becomes trackType, recruiting, industry, country, and an
            // empty list leaves the original three.
            addAll(1, appearanceFilters)
        }.let { SearchFilterComponent(it) }
    }
}
