/*
 * Gson-mapped chat credentials: an access token read from chat_token, an identity and a list of
 * channel group names.
 */
package app.chat5

import com.google.gson.annotations.SerializedName

data class ChatToken(
    @SerializedName("chat_token")
    var accessToken: String? = "",
    @SerializedName("identity")
    var identity: String = "",
    @SerializedName("channel_groups")
    var channelGroups: List<String> = listOf()
)
