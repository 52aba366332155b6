/*
 * Request body for the token call. Every field is optional, so a caller fills only the ones its
 * login method uses.
 */
package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

data class AuthenticationCredentials(
    @SerializedName("email") private val email: String? = null,
    @SerializedName("booking_ref") private val bookingRef: String? = null,
    @SerializedName("token") private val token: String? = null
)
