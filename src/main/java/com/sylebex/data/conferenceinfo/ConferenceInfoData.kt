package com.sylebex.data.conferenceinfo

import l40.c_2

/**
 * Matches the top-level JSON object, whose items sit under the data key.
 */
data class ConferenceInfoData(
    @c_2("data") val data: List<ConferenceInfoItemData>
)
