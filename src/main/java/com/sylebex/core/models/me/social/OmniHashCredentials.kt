package com.sylebex.core.models.me.social

import l40.c_2

/**
 * uid, token and secret must all be non-null; empty strings are still accepted.
 */
class OmniHashCredentials(
    @field:c_2("uid")
    val uid: String,
    @field:c_2("token")
    val token: String,
    @field:c_2("secret")
    val secret: String
)
