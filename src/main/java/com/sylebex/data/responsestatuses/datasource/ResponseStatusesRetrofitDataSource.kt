/*
 * Fetches response statuses through the Retrofit API and converts each received LabelEntity into a
 * ResponseStatus.
 */
package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.responsestatuses.mapper.mapToUiModel
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import io.reactivex.Single
import app.response.ResponseStatus

internal class ResponseStatusesRetrofitDataSource(
    private val api: ResponseStatusApi
) : ResponseStatusesNetworkDataSource {


    override fun getAll(): Single<List<ResponseStatus>> {
        // The request is subscribed on the io scheduler, so callers need not pick a thread for the
        // network call.
        return api.getAll()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { response ->
                response.data.map { it.mapToUiModel() }
            }
    }

}
