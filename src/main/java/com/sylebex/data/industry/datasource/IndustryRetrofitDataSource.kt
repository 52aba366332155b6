/*
 * Fetches industries from IndustryApi, subscribing on the io scheduler, and maps each item of the
 * response's data list to a ConferenceIndustry.
 */
package com.sylebex.data.industry.datasource

import com.sylebex.data.industry.mapper.mapToUiModel
import com.sylebex.data.industry.network.IndustryApi
import app.conference.models.ConferenceIndustry
import io.reactivex.Single
import app.schedulers.Schedulers

internal class IndustryRetrofitDataSource(
    private val industriesApi: IndustryApi
) : IndustryNetworkDataSource {

    override fun getAll(): Single<out List<ConferenceIndustry>> =
        industriesApi.getConferenceIndustries()
            .subscribeOn(Schedulers.io())
            .map { it.data.map { c -> c.mapToUiModel() } }
}
