/*
 * Request body for the me endpoint that serializes the list under the seeking_topic_ids key.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class EditUserSeekingTopicsPut(
    @SerializedName("seeking_topic_ids") private val conferenceTopicIdsList: List<String>
)
