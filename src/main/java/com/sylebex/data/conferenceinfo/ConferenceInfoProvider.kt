package com.sylebex.data.conferenceinfo

import app.conference3.ConferenceInfoItem
import e60.z_2
import app.core.wiring.ConferenceInfoProviderContract

class ConferenceInfoProvider(
    private val dataSource: ConferenceInfoDataSource,
    private val mapper: ConferenceInfoDataMapper
) : ConferenceInfoProviderContract {
    /**
     * dataSource.get() runs before z_2.E is called, so its exceptions throw from get() itself.
     */
    override fun get(): z_2<List<ConferenceInfoItem>> = z_2.E(dataSource.get()).F { mapper.transformTo(it) }
}
