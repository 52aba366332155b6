/*
 * Gson target for conference info JSON: a top-level data array of items.
 */
package com.sylebex.data.conferenceinfo

import com.google.gson.annotations.SerializedName

data class ConferenceInfoData(
    @SerializedName("data") val data: List<ConferenceInfoItemData>
)
