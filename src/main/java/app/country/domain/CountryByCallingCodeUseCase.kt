/*
 * Turns a numeric calling code into a country's alpha-2 code, reading one country list from the
 * provider and searching it.
 */
package app.country.domain

import app.country2.Country
import app.usecase.UseCase
import conferencetopics.contract.CountryProvider
import io.reactivex.Single

class CountryByCallingCodeUseCase(private val countryProviderContract: CountryProvider) : UseCase<Int, String?> {

    override fun execute(param: Int) = getCountryByCallingCode(param)

    // Takes the first emitted country list only, as a single result
    fun getCountryByCallingCode(callingCode: Int): Single<String?> =
        countryProviderContract.getAll()
            .take(1)
            .firstOrError()
            .map { countries -> findByCallingCode("$callingCode", countries) }

    /**
     * The number is compared as text, so 44 becomes "44" and must equal a country's callingCode
     * exactly; the first match wins, and no match gives null.
     */
    private fun findByCallingCode(callingCode: String, countries: List<Country>): String? =
        countries.find { it.callingCode == callingCode }?.alpha2Code
}
