package com.sylebex.data.authentication.network

import com.sylebex.data.base.network.ApiResponse
import e60.b_2
import e60.z_2
import q90.a_2
import q90.o_2
import q90.t_2

interface AuthenticationApi {

    /**
     * The token comes wrapped in ApiResponse, which the data source unwraps.
     */
    @o_2("token")
    fun login(@a_2 credentials: AuthenticationCredentials): z_2<ApiResponse<AuthToken>>

    /**
     * The booking reference and the email link each use their own endpoint and parameter name.
     */
    @o_2("login_token")
    fun magicLink(@t_2("booking_ref") bookingReference: String): b_2

    @o_2("email_login_link")
    fun magicLinkWithEmail(@t_2("email") email: String): b_2

    @o_2("forgot_booking_ref")
    fun forgotBookingRef(@a_2 email: Email): b_2
}
