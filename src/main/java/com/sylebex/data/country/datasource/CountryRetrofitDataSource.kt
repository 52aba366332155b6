/*
 * Fetches countries from the API and converts each received record into the app's Country model.
 */
package com.sylebex.data.country.datasource

import com.sylebex.data.country.mapper.mapToUiModel
import com.sylebex.data.country.network.CountryApi
import app.country2.Country
import io.reactivex.Single
import app.schedulers.Schedulers

class CountryRetrofitDataSource(private val countryApi: CountryApi) :
    CountryNetworkDataSource {

    /**
     * Subscription runs on the app's io scheduler, and the response's data list is mapped one
     * element at a time.
     */
    override fun getAll(): Single<List<Country>> =
        countryApi.getCountries()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data.map { it.mapToUiModel() } }
}
