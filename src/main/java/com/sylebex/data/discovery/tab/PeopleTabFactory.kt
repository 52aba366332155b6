/*
 * Builds the people discovery tabs, combining the attendance prefix with paths read from remote
 * config.
 */
package com.sylebex.data.discovery.tab

import config.RemoteConfig
import discovery2.DiscoveryTab

internal class PeopleTabFactory(private val remoteConfigController: RemoteConfig) :
    TabFactory {

    /**
     * The list is rebuilt on each call, so config changes show up in later calls. For example, a
     * recommended value of x gives the path me/attendances/x.
     */
    override fun create(): List<DiscoveryTab> = listOf(
        DiscoveryTab(
            path = ME_ATTENDANCE + remoteConfigController.recommendedAttendanceUrl,
            name = "Recommended",
            description = ""
        ),
        DiscoveryTab(
            path = ME_ATTENDANCE + remoteConfigController.trendingAttendanceUrl,
            name = "Trending",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "My connections",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "My contacts",
            description = ""
        )
    )

    /**
     * The prefix carries a trailing slash, so config values are appended directly without one.
     */
    companion object {
        const val ME_ATTENDANCE = "me/attendances/"
    }
}
