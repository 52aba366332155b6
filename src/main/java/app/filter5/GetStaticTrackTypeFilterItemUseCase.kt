/*
 * Builds a static multi-selection track filter keyed "track" whose choices depend on the requested
 * TrackType. The subitems are created once in the companion and shared by every call, and execute
 * picks a fixed list of them by a when over the enum. No data source is involved, so the Single
 * always succeeds once the title string resolves.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.Single

class TrackTypeFilterItemUseCase(
        private val resources: Resources
) : UseCase<TrackTypeFilterItemUseCase.TrackType, FilterItem> {

    /**
     * Chooses which fixed set of subitems execute returns.
     */
    enum class TrackType {
        PARTNER,
        STARTUP
    }

    companion object {
        /**
         * Each subitem here passes the same string as both constructor arguments; these instances
         * are reused across every emitted item.
         */
        private val partnerSubitem = SingleSelectableFilterSubitem("Partner", "Partner")
        private val mediaPartnerSubitem = SingleSelectableFilterSubitem("Media partner", "Media partner")
        private val alphaSubitem = SingleSelectableFilterSubitem("ALPHA", "ALPHA")
        private val betaSubitem = SingleSelectableFilterSubitem("BETA", "BETA")
        private val growthSubitem = SingleSelectableFilterSubitem("GROWTH", "GROWTH")
        private val startupSubitem = SingleSelectableFilterSubitem("STARTUP", "STARTUP")
    }

    /**
     * The title is read eagerly through Single.just when execute is called.
     */
    override fun execute(
            param: TrackType
    ): Single<out FilterItem> = Single.just(
            MultiSelectionFilterItem(
                    resources.getString(R.string.filter_track_type_title),
                    "track",
                    values = when (param) {
                        // PARTNER yields two choices: Partner and Media partner.
                        TrackType.PARTNER -> listOf(
                                partnerSubitem,
                                mediaPartnerSubitem
                        )
                        // STARTUP yields ALPHA, BETA and GROWTH; since the when is an expression,
                        // adding a TrackType constant stops compilation until a branch is added.
                        TrackType.STARTUP -> listOf(
                                alphaSubitem,
                                betaSubitem,
                                growthSubitem
                        )
                    }
            )
    )
}
