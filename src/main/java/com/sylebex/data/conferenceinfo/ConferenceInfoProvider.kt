package com.sylebex.data.conferenceinfo

import app.conference3.ConferenceInfoItem
import io.reactivex.Single
import app.core.wiring.ConferenceInfoProviderContract

class ConferenceInfoProvider(
    private val dataSource: ConferenceInfoDataSource,
    private val mapper: ConferenceInfoDataMapper
) : ConferenceInfoProviderContract {
    /**
     * dataSource.get() runs before Single.E is called, so its exceptions throw from get() itself.
     */
    override fun get(): Single<List<ConferenceInfoItem>> = Single.just(dataSource.get()).map { mapper.transformTo(it) }
}
