package com.sylebex.data.conferenceinfo

import l40.c_2

/**
 * Field names must match the title and url keys in the JSON.
 */
data class ConferenceInfoItemData(
    @c_2("title") val title: String,
    @c_2("url") val url: String
)
