/*
 * Gson wrapper for a JSON object whose "data" field lists about items.
 */
package com.sylebex.data.about

import com.google.gson.annotations.SerializedName as JsonName

internal data class AboutData(
    @JsonName("data")
    val data: List<AboutItemData>
)
