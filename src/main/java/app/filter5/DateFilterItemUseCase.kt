/*
 * Supplies the date filter as a multi-selection item keyed "date", with a localized title and the
 * dates configured in FilterOptions.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import filter.FilterOptions
import io.reactivex.Single

class DateFilterItemUseCase(
        private val resources: Resources,
        private val filterConfig: FilterOptions
) : UseCase<Unit, FilterItem> {

    /**
     * Single.just evaluates its argument at once, so the title and filterConfig.dates are read
     * when execute is called, not when the Single is subscribed.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterItem> = Single.just(
            MultiSelectionFilterItem(
                    resources.getString(R.string.filter_date_title),
                    "date",
                    values = filterConfig.dates
            )
    )
}
