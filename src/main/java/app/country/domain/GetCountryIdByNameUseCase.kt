/*
 * Resolves a country id from the first name given; calling with no names throws
 * NoSuchElementException.
 */
package app.country.domain

import conferencetopics.contract.CountryProvider
import io.reactivex.Observable

class GetCountryIdByNameUseCase(private val countryProviderContract: CountryProvider) {

    fun execute(vararg params: String): Observable<String> = countryProviderContract.getIdByName(params.first())
}
