/*
 * Creates the venue multi-selection filter item for either appearance or timeslot search. The
 * VenueSource parameter chooses both where the venue names are fetched from and which key the item
 * carries. The fetched names are then mapped into one selectable subitem each.
 */
package app.filter5

import android.content.res.Resources
import app.data.source.LocationVenuesUseCase
import app.di.chat.GetVenuesUseCase
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.Single

class StaticVenueFilterItemUseCase(
    private val resources: Resources,
    private val getVenuesFromAppearancesUseCase: GetVenuesUseCase,
    private val getVenuesFromLocationsUseCase: LocationVenuesUseCase
) : UseCase<StaticVenueFilterItemUseCase.VenueSource, FilterItem> {

    enum class VenueSource { APPEARANCE, TIMESLOT }

    override fun execute(param: VenueSource): Single<out FilterItem> {
        return getVenues(param).map { venues -> buildVenueFilterItem(param, venues) }
    }

    private fun buildVenueFilterItem(param: VenueSource, venues: List<String>): MultiSelectionFilterItem {
        return MultiSelectionFilterItem(
            resources.getString(R.string.filter_venue_title),
            getVenuesKey(param),
            values = venues.map {
                // Each venue name serves as both label and value of its subitem. An empty venue
                // list yields an item with no options.
                SingleSelectableFilterSubitem(
                    it,
                    it
                )
            }
        )
    }

    /**
     * Both when expressions cover every VenueSource. Adding a constant therefore needs a matching
     * branch in each before the code compiles.
     */
    private fun getVenuesKey(source: VenueSource) = when (source) {
        VenueSource.APPEARANCE -> "venue"
        VenueSource.TIMESLOT -> "location.venue"
    }

    private fun getVenues(source: VenueSource): Single<out List<String>> = when (source) {
        VenueSource.APPEARANCE -> getVenuesFromAppearancesUseCase.execute(Unit)
        VenueSource.TIMESLOT -> getVenuesFromLocationsUseCase.execute(Unit)
    }
}
