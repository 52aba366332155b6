/*
 * Retrofit definition for the countries endpoint, which returns the list inside the shared
 * ApiResponse envelope as a Single.
 */
package com.sylebex.data.country.network

import com.sylebex.data.base.network.ApiResponse
import app.country.Country as CountryDataModel
import io.reactivex.Single
import retrofit2.http.GET

interface CountryApi {
    @GET("countries")
    fun getCountries(): Single<ApiResponse<List<CountryDataModel>>>
}
