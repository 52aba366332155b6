/*
 * Serves industry data as a RoomRepository, reading from the disk source and fetching from the
 * network source. refresh chains the two: the network list is saved to disk only after the fetch
 * succeeds, so a failed fetch leaves stored data untouched and its error reaches the Completable's
 * subscriber.
 */
package com.sylebex.data.industry

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.industry.datasource.IndustryDiskDataSource
import com.sylebex.data.industry.datasource.IndustryNetworkDataSource
import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mappers.RoomRepository

internal class IndustryDataSourceProvider(
    dataSourceFactory: DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>
) : RoomRepository {

    /**
     * Created on first use, so a provider that only fetches never builds the Realm source.
     */
    private val diskDataSource: IndustryDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    private val networkDataSource: IndustryNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    override fun getAll(): Observable<List<Industry>> = diskDataSource.getAll()

    override fun getIdByName(industryName: String): Observable<String> = diskDataSource.getIdByName(industryName)

    override fun refresh(): Completable {
        return networkDataSource.getAll()
            .doOnSuccess { diskDataSource.save(it) }
            .ignoreElement()
    }

    override fun saveAll(items: List<ConferenceIndustry>) = diskDataSource.save(items)

    /**
     * Returns the fetched list without storing it; callers persist it separately through saveAll.
     */
    override fun fetchAll(): Single<out List<ConferenceIndustry>> = networkDataSource.getAll()
}
