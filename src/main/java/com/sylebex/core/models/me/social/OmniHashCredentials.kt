/*
 * Holds a social account's uid, token and secret, serialized by Gson under those names.
 */
package com.sylebex.core.models.me.social

import com.google.gson.annotations.SerializedName

class OmniHashCredentials(
    @field:SerializedName("uid")
    val uid: String,
    @field:SerializedName("token")
    val token: String,
    @field:SerializedName("secret")
    val secret: String
)
