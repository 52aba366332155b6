/*
 * Produces the industry filter item by reading the industry list from the repository once and
 * converting it through the injected transformer.
 */
package app.filter5

import app.conference.models.Industry
import app.usecase.UseCase
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single
import mappers.RoomRepository
import models.Transformer

class IndustryFilterItemUseCase(
    private val industryProviderContract: RoomRepository,
    private val industryFilterItemFactory: Transformer<List<Industry>, FilterItem>
) : UseCase<Unit, FilterItem> {

    override fun execute(param: Unit): Single<out FilterItem> {
        // Only the first emission of the industry list is used
        return Single.fromObservable(industryProviderContract.getAll().take(1L))
            .map { toFilterItem(it) }
    }

    private fun toFilterItem(industries: List<Industry>): FilterItem {
        // A null result from the transformer throws here and surfaces as an error of the Single.
        return industryFilterItemFactory.transformTo(industries)!!
    }
}
