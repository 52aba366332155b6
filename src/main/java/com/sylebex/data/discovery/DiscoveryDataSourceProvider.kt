/*
 * Serves discovery lists from two sources: reads and saves go to the disk data source, while
 * fetchAll and refresh go to the network one. Paths come from the people and company tab
 * factories, with blank paths dropped. refresh fetches every tab path from the network in order,
 * then saves the whole batch to disk only once every fetch has succeeded.
 */
package com.sylebex.data.discovery

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.datasource.DiscoveryDiskDataSource
import com.sylebex.data.discovery.datasource.DiscoveryNetworkDataSource
import com.sylebex.data.discovery.tab.TabFactory
import discovery2.DiscoveryList
import app.discovery2.DiscoveryProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class DiscoveryDataSourceProvider(
    private val peopleTabFactory: TabFactory,
    private val companyTabFactory: TabFactory,
    dataSourceFactory: DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource>
) : DiscoveryProviderContract {

    /**
     * Created on first use and then reused, so the factory builds at most one disk source per
     * provider.
     */
    private val discoveryDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    private val discoveryNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    /**
     * Builds the tabs anew on each call and keeps their non-blank paths in tab order.
     */
    override fun createAppearancePaths(): List<String> {
        return companyTabFactory
            .create()
            .map { it.path }
            .filterNot { it.isBlank() }
    }

    override fun createAttendancePaths(): List<String> {
        return peopleTabFactory
            .create()
            .map { it.path }
            .filterNot { it.isBlank() }
    }

    override fun fetchAll(path: String): Single<DiscoveryList> {
        return discoveryNetworkDataSource.getAll(path)
    }

    fun get(path: String): Observable<DiscoveryList> {
        return discoveryDiskDataSource.get(path)
    }

    fun getAllMutualConnectionsCounts(): Observable<Map<String, Int>> {
        return discoveryDiskDataSource.getAllMutualConnectionsCounts()
    }

    fun getByPathLike(like: String): Observable<out List<DiscoveryList>> {
        return discoveryDiskDataSource.getByPathLike(like)
    }

    /**
     * Paths are gathered people first, then company. concatMap fetches one path at a time in that
     * order, and toList gathers the results, so save gets a single list only if every fetch
     * succeeded. Any failure is logged and passed on to the subscriber, and nothing is saved.
     */
    override fun refresh(): Completable {
        val allPeopleTabUrls = peopleTabFactory
            .create()
            .map { it.path }
            .filterNot { it.isNullOrBlank() }

        val companyTabUrls = companyTabFactory
            .create()
            .map { it.path }
            .filterNot { it.isNullOrBlank() }

        return Observable
            .fromIterable(allPeopleTabUrls + companyTabUrls)
            .subscribeOn(Schedulers.io())
            .doOnNext { }
            .concatMap { discoveryNetworkDataSource.getAll(it).toObservable() }
            .toList()
            .doOnError { Timber.w(it, "Failed to refresh Discovery") }
            .doOnSuccess { discoveryDiskDataSource.save(it) }
            .ignoreElement()
    }

    override fun saveAll(list: List<DiscoveryList>) {
        return discoveryDiskDataSource.save(list)
    }
}
