package app.country.domain

import app.country2.Country
import app.sync.RefreshList
import dortabex.contract.DortaBexRepository

/**
 * All behaviour comes from RefreshList; this just fixes the type to Country.
 */
class CountryListSource(countryProviderContract: DortaBexRepository) : RefreshList<Country>(countryProviderContract)
