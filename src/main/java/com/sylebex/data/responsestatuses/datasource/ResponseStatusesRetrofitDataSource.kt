package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.responsestatuses.mapper.mapToUiModel
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import e60.z_2
import app.response.ResponseStatus

internal class ResponseStatusesRetrofitDataSource(
    private val api: ResponseStatusApi
) : ResponseStatusesNetworkDataSource {


    /**
     * Converts each LabelEntity in the response data to a ResponseStatus; empty data gives an
     * empty list.
     */
    override fun getAll(): z_2<List<ResponseStatus>> {
        return api.getAll()
            .Q(e70.a_2.c())
            .F { response ->
                response.data.map { it.mapToUiModel() }
            }
    }

}
