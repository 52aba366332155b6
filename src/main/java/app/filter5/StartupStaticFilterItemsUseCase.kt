/*
 * Provides the fixed startup-only filter items: three boolean toggles and a yes/no fundraising
 * multi-selection, each with a localized title and a fixed key.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.Single

/**
 * Returns a list rather than one item, so callers such as StartupFilterComponentUseCase splice it
 * into their own list.
 */
class StartupStaticFilterItemsUseCase(
        private val resources: Resources
) : UseCase<Unit, List<FilterItem>> {

    /**
     * List order is kept as given here, and the fundraising subitems carry the strings "true" and
     * "false" alongside their Yes and No labels.
     */
    override fun execute(
            param: Unit
    ): Single<out List<FilterItem>> = Single.just(
            listOf(
                    BooleanFilterItem(
                            resources.getString(R.string.filter_recruiting_title),
                            "currently_recruiting"
                    ),
                    BooleanFilterItem(
                            resources.getString(R.string.filter_pitch_title),
                            "selected_for_pitch"
                    ),
                    BooleanFilterItem(
                            resources.getString(R.string.filter_startup_impact_title),
                            "recommended_impact_startup"
                    ),
                    MultiSelectionFilterItem(
                            resources.getString(R.string.filter_fundraising_title),
                            "fundraising",
                            values = listOf(
                                    SingleSelectableFilterSubitem("true", "Yes"),
                                    SingleSelectableFilterSubitem("false", "No")
                            )
                    )
            )
    )
}
