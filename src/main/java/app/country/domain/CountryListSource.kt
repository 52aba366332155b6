/*
 * Refreshable list of countries backed by the country provider.
 */
package app.country.domain

import app.country2.Country
import app.sync.RefreshList
import conferencetopics.contract.CountryProvider

class CountryListSource(countryProviderContract: CountryProvider) : RefreshList<Country>(countryProviderContract)
