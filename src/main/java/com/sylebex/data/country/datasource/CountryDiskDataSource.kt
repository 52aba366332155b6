/*
 * Declares the local country store: an observable list of all countries, a synchronous lookup by
 * country code, two lookups by name, and bulk saving.
 */
package com.sylebex.data.country.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.country2.Country
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface CountryDiskDataSource : DiskDataSource {
    fun getAll(): Observable<List<Country>>
    fun get(countryCode: String): Country?
    fun getByName(name: String): Single<Optional<Country>>
    fun getIdByName(name: String): Observable<String>
    fun save(countries: List<Country>)
}
