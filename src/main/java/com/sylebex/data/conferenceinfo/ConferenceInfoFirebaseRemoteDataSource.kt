/*
 * Reads the raw conferenceInfo string from RemoteConfig on each get() call and parses it with
 * ConferenceInfoConverter, so parse failures surface as exceptions thrown from get().
 */
package com.sylebex.data.conferenceinfo

import config.RemoteConfig

class ConferenceInfoFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val converter: ConferenceInfoConverter
) : ConferenceInfoDataSource {

    override fun get(): List<ConferenceInfoItemData> {
        val rawConferenceInfo = remoteConfigController.conferenceInfo

        return converter.convert(rawConferenceInfo)
            ?: throw Throwable("Conference info data cannot be parsed")
    }
}
