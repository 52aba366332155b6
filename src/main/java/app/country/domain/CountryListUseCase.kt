package app.country.domain

import app.country2.Country
import app.usecase.UseCase
import conferencetopics.contract.CountryProvider
import io.reactivex.Single

/**
 * Takes no meaningful input; Unit is passed only to fit UseCase.
 */
class CountryListUseCase(private val countryProviderContract: CountryProvider) : UseCase<Unit, List<Country>> {

    // Takes the first emitted country list only, as a single result
    override fun execute(param: Unit): Single<out List<Country>> =
        countryProviderContract.getAll()
            .take(1)
            .firstOrError()
}
