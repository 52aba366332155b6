/*
 * Declares the remote source of countries, which delivers the whole list once as a Single.
 */
package com.sylebex.data.country.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import app.country2.Country
import io.reactivex.Single

interface CountryNetworkDataSource : NetworkDataSource {
    fun getAll(): Single<List<Country>>
}
