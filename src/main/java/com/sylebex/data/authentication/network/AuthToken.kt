package com.sylebex.data.authentication.network

import l40.c_2

/**
 * Serialized under the key auth_token, not the property name authToken.
 */
data class AuthToken(@field:c_2("auth_token")
                     val authToken: String)
