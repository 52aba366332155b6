/*
 * Contract for a synchronous source of parsed conference info items.
 */
package com.sylebex.data.conferenceinfo

interface ConferenceInfoDataSource {
    fun get(): List<ConferenceInfoItemData>
}
