/*
 * Serves country data by sending fetches to the network source and reads and writes to the disk
 * source. Each source comes from the factory on first use. refresh links the two by fetching from
 * the network and then saving the result to disk.
 */
package com.sylebex.data.country

import app.country2.Country
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.country.datasource.CountryDiskDataSource
import com.sylebex.data.country.datasource.CountryNetworkDataSource
import conferencetopics.contract.CountryProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CountryDataSourceProvider constructor(
    dataSourceFactory: DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>
) : CountryProvider {

    /**
     * Created lazily, once per provider, so the factory is not called until a method needs this
     * source.
     */
    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    /**
     * Does not store the result on disk; refresh does.
     */
    override fun fetchAll(): Single<out List<Country>> = networkDataSource.getAll()

    override fun getAll(): Observable<List<Country>> = diskDataSource.getAll()

    override fun saveAll(items: List<Country>) = diskDataSource.save(items)

    override fun get(countryCode: String): Country? = diskDataSource.get(countryCode)

    override fun getIdByName(name: String): Observable<String> = diskDataSource.getIdByName(name)

    override fun refresh(): Completable {
        return networkDataSource.getAll()
            .doOnSuccess { countries ->
                diskDataSource.save(countries)
            }
            .ignoreElement()
    }
}
