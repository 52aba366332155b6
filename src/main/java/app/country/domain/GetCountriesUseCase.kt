/*
 * Exposes the provider's country list stream unchanged; its vararg Unit parameters are not read.
 */
package app.country.domain

import app.country2.Country
import conferencetopics.contract.CountryProvider
import io.reactivex.Observable

class GetCountriesUseCase(private val countryProviderContract: CountryProvider) {

    fun execute(vararg params: Unit): Observable<List<Country>> = countryProviderContract.getAll()
}
