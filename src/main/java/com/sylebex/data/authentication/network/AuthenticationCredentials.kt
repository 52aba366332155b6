package com.sylebex.data.authentication.network

import l40.c_2

/**
 * Every field defaults to null, so callers set only the values they have.
 */
data class AuthenticationCredentials(
    @c_2("email") private val email: String? = null,
    @c_2("booking_ref") private val bookingRef: String? = null,
    @c_2("token") private val token: String? = null
)
