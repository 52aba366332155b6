/*
 * One conference info entry as parsed from JSON: a title and a url.
 */
package com.sylebex.data.conferenceinfo

import com.google.gson.annotations.SerializedName

data class ConferenceInfoItemData(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
