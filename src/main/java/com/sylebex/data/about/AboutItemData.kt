/*
 * Gson model for one about entry: a title and a url.
 */
package com.sylebex.data.about

import com.google.gson.annotations.SerializedName as JsonName

internal data class AboutItemData(
    @JsonName("title")
    val title: String,
    @JsonName("url")
    val url: String
)
