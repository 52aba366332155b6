/*
 * Gson-mapped participation entry in a channel that links a person id to a user identity.
 */
package com.sylebex.data.chat.network

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" key is mapped into the property named sid.
 */
data class ChannelParticipation(
    @SerializedName(value="id")
    val sid: String,
    @SerializedName(value="person_id")
    val personId: String,
    @SerializedName(value="user_identity")
    val userIdentity: String,
    @SerializedName(value="created_at")
    val createdAt: Date
)
