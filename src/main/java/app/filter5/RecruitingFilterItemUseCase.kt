/*
 * Supplies a single static boolean filter item for recruiting, titled from string resources and
 * keyed by a fixed field name. It is emitted at once as a one-element list, so callers can splice
 * it among other items.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single

class RecruitingFilterItemUseCase(
    private val resources: Resources
) : UseCase<Unit, List<FilterItem>> {

    override fun execute(param: Unit): Single<out List<FilterItem>> {
        return listOf(
            BooleanFilterItem(
                resources.getString(R.string.filter_recruiting_title),
                "currently_recruiting"
            )
        ).let { Single.just(it) }
    }
}
