/*
 * Declares the authentication endpoints as POST requests relative to the Retrofit base URL. Only
 * the token call yields a parsed body.
 */
package com.sylebex.data.authentication.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationApi {

    @POST("token")
    fun login(@Body credentials: AuthenticationCredentials): Single<ApiResponse<AuthToken>>

    /**
     * The booking reference travels as a query parameter, not in the request body.
     */
    @POST("login_token")
    fun magicLink(@Query("booking_ref") bookingReference: String): Completable

    @POST("email_login_link")
    fun magicLinkWithEmail(@Query("email") email: String): Completable

    @POST("forgot_booking_ref")
    fun forgotBookingRef(@Body email: Email): Completable
}
