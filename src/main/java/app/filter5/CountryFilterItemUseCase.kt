/*
 * Produces the country filter item from the first country list the provider emits, converted by
 * the injected transformer.
 */
package app.filter5

import app.country2.Country
import app.usecase.UseCase
import com.sylebex.data.filter.item.FilterItem
import conferencetopics.contract.CountryProvider
import io.reactivex.Single
import models.Transformer

class CountryFilterItemUseCase(
        private val countryProviderContract: CountryProvider,
        private val countryFilterItemFactory: Transformer<List<Country>, FilterItem>
) : UseCase<Unit, FilterItem> {

    /**
     * If getAll completes without emitting, this Single errors, and a null transformer result
     * fails at the !! rather than reaching subscribers.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterItem> = Single.fromObservable(
            countryProviderContract
                    .getAll()
                    .take(1)
    ).map { countryFilterItemFactory.transformTo(it)!! }
}
