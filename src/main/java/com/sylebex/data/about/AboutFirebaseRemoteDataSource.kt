/*
 * Reads the about-items JSON string from remote config and parses it through the converter into
 * raw item data.
 */
package com.sylebex.data.about

import config.RemoteConfig

internal class AboutFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val converter: AboutDataConverter
) : AboutDataSource {

    override fun get(): List<AboutItemData> {
        val aboutItems = remoteConfigController.aboutItems
        val aboutResult = converter.convert(aboutItems) ?: throw Throwable("About data cannot be parsed")
        return aboutResult
    }
}
