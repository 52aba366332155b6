/*
 * Retrofit interface that posts a push token request body to the me/devices endpoint.
 */
package com.sylebex.data.token.fcm.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmTokenApi {

    @POST("me/devices")
    fun register(@Body request: FcmTokenRequest): Completable
}
