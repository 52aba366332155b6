package app.country.domain

import dortabex.contract.DortaBexRepository
import e60.s

class GetCountryIdByNameUseCase(private val countryProviderContract: DortaBexRepository) {

    /**
     * Only the first name is used, and no arguments throws NoSuchElementException.
     */
    fun getCountryId(vararg params: String): s<String> = countryProviderContract.getIdByName(params.first())
}
