/*
 * Assembles the startup filter component by zipping the startup track-type item, the static
 * startup items, and the industry and country items into one ordered SearchFilterComponent.
 */
package app.filter5

import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.SearchFilterComponent
import io.reactivex.Single

class StartupFilterComponentUseCase(
        private val getStaticTrackTypeFilterItemUseCase: TrackTypeFilterItemUseCase,
        private val getStartupStaticFilterItemsUseCase: StartupStaticFilterItemsUseCase,
        private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
        private val getCountryFilterItemUseCase: CountryFilterItemUseCase
) : UseCase<Unit, FilterComponent> {

    /**
     * All four Singles must succeed before the combiner runs; an error in any one becomes the
     * error of the result.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterComponent> = Single.zip(
            getStaticTrackTypeFilterItemUseCase.execute(TrackTypeFilterItemUseCase.TrackType.STARTUP),
            getStartupStaticFilterItemsUseCase.execute(Unit),
            getIndustryFilterItemUseCase.execute(Unit),
            getCountryFilterItemUseCase.execute(Unit),
            { trackTypeFilter, appearanceFilters, industryFilter, countryFilter ->
                val filter = arrayListOf(trackTypeFilter, industryFilter, countryFilter)
                // Inserting at index 1 puts the static list right after the track type: with its
                // four entries the order becomes track type, recruiting, pitch, impact,
                // fundraising, industry, country, seven items in total.
                filter.addAll(1, appearanceFilters)
                SearchFilterComponent(filter)
            }
    )
}
