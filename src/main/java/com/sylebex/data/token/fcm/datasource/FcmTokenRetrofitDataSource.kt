/*
 * Registers a push token with the server by wrapping it in a request body and calling the Retrofit
 * API, so the caller receives the API's Completable.
 */
package com.sylebex.data.token.fcm.datasource

import com.sylebex.data.token.fcm.network.FcmTokenApi
import com.sylebex.data.token.fcm.network.FcmTokenRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FcmTokenRetrofitDataSource(private val fcmTokenApi: FcmTokenApi) : FcmTokenNetworkDataSource {

    // Subscribes on the I/O scheduler
    override fun register(fcmToken: String): Completable =
        fcmTokenApi.register(FcmTokenRequest(fcmToken))
            .subscribeOn(Schedulers.io())
}
