package com.sylebex.data.discovery.tab

import discovery2.DiscoveryTab

internal class CompanyTabFactory :
    TabFactory {

    /**
     * Built once per factory, so create() returns the same list every call. Only Trending has a
     * method path.
     */
    private val _companyTabs = listOf(
        DiscoveryTab(
            methodPath = "me/appearances/popular",
            name = "Trending",
            explanationText = ""
        ),
        DiscoveryTab(
            methodPath = "",
            name = "Partners",
            explanationText = ""
        ),
        DiscoveryTab(
            methodPath = "",
            name = "Startups",
            explanationText = ""
        )
    )

    override fun create(): List<DiscoveryTab> = _companyTabs
}
