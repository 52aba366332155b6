package com.sylebex.data.discovery.tab

import config.RemoteConfig
import discovery2.DiscoveryTab

internal class PeopleTabFactory(private val remoteConfigController: RemoteConfig) :
    TabFactory {

    /**
     * A new list is built on each call, so the remote config URLs are read every time. A
     * configured "abc" gives "me/attendances/abc".
     */
    override fun create(): List<DiscoveryTab> = listOf(
        DiscoveryTab(
            methodPath = ME_ATTENDANCE + remoteConfigController.getRecommendedAttendanceUrl(),
            name = "Recommended",
            explanationText = ""
        ),
        DiscoveryTab(
            methodPath = ME_ATTENDANCE + remoteConfigController.getTrendingAttendanceUrl(),
            name = "Trending",
            explanationText = ""
        ),
        DiscoveryTab(
            methodPath = "",
            name = "My connections",
            explanationText = ""
        ),
        DiscoveryTab(
            methodPath = "",
            name = "My contacts",
            explanationText = ""
        )
    )

    companion object {
        // The trailing slash makes the configured value the next path segment.
        const val ME_ATTENDANCE = "me/attendances/"
    }
}
