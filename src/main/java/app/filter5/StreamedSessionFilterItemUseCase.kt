/*
 * Supplies the static boolean filter for streamed sessions, titled from resources and keyed by a
 * fixed field name. It is emitted immediately through Single.just, with no data lookup.
 */
package app.filter5

import android.content.res.Resources
import app.usecase.UseCase
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single

class StreamedSessionFilterItemUseCase(
    private val resources: Resources
) : UseCase<Unit, FilterItem> {

    override fun execute(param: Unit): Single<out FilterItem> {
        return BooleanFilterItem(resources.getString(R.string.filter_streamed_session),
        "online_session").let {
            Single.just(it) }
    }
}
