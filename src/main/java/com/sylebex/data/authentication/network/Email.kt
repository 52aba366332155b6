/*
 * Request body whose single field serializes as "email".
 */
package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("email") private val email: String? = null
)
