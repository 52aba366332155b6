/*
 * Supplies the fixed set of company discovery tabs: Trending, Partners and Startups, in that
 * order.
 */
package com.sylebex.data.discovery.tab

import discovery2.DiscoveryTab

internal class CompanyTabFactory :
    TabFactory {

    /**
     * Only the Trending tab has a non-empty path here.
     */
    private val _companyTabs = listOf(
        DiscoveryTab(
            path = "me/appearances/popular",
            name = "Trending",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "Partners",
            description = ""
        ),
        DiscoveryTab(
            path = "",
            name = "Startups",
            description = ""
        )
    )

    /**
     * Every call returns the same list instance built once per factory.
     */
    override fun create(): List<DiscoveryTab> = _companyTabs
}
