/*
 * Holds the auth token parsed from the JSON "auth_token" key.
 */
package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

data class AuthToken(@field:SerializedName("auth_token")
                     val authToken: String)
