package model

import l40.c_2

/**
 * No defaults here, so both status and body must be supplied.
 */
data class VerifyPhoneNumberResponse(
    @c_2("status") val status: Int,
    @c_2("body") val body: String
)
