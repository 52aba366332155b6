/*
 * Serves response statuses as a TimeslotRepository: fetchAll always reads from the network, while
 * refresh and saveAll write to disk. Both sources are created from the factory on first use, so
 * building the provider creates neither. refresh fetches the full list, saves it, then completes
 * without the list. A network error skips the save and fails the Completable.
 */
package com.sylebex.data.responsestatuses

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesDiskDataSource
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single
import app.schedule.repository.TimeslotRepository
import app.response.ResponseStatus

internal class ResponseStatusesDataSourceProvider(
        private val dataSourceFactory: DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>
) : TimeslotRepository {

    private val networkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }

    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun fetchAll(): Single<out List<ResponseStatus>> =
            networkDataSource.getAll()

    override fun refresh(): Completable =
            networkDataSource.getAll()
                    .doOnSuccess { diskDataSource.save(it) }
                    .ignoreElement()


    override fun saveAll(items: List<ResponseStatus>) =
            diskDataSource.save(items)
}
