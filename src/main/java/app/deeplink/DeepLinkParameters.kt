/*
 * Gson wrapper for a deep link response; its nested data object is parsed into Data.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName

data class DeepLinkParameters(
    @SerializedName("alias") private val alias: String? = "",
    @SerializedName("data") val data: Data? = Data(),
    @SerializedName("feature") private val feature: String? = "",
    @SerializedName("type") private val type: Int? = 0
)
