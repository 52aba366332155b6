/*
 * Contract for producing an ordered list of discovery tabs, with string keys for the company and
 * people variants.
 */
package com.sylebex.data.discovery.tab

import discovery2.DiscoveryTab

interface TabFactory {
    fun create(): List<DiscoveryTab>

    companion object {
        const val COMPANY_TAB_KEY = "COMPANY_TAB"
        const val PEOPLE_TAB_KEY = "PEOPLE_TAB"
    }
}
