package app.country.domain

import app.country2.Country
import dortabex.contract.DortaBexRepository
import e60.s

class GetCountriesUseCase(private val countryProviderContract: DortaBexRepository) {

    /**
     * The vararg Unit parameters are ignored; each call just delegates to getAll.
     */
    fun getCountries(vararg params: Unit): s<List<Country>> = countryProviderContract.getAll()
}
