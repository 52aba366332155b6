package com.sylebex.data.authentication.network

import l40.c_2

/**
 * Wraps a single address so it serializes as an object keyed email.
 */
data class Email(
    @c_2("email") private val email: String? = null
)
