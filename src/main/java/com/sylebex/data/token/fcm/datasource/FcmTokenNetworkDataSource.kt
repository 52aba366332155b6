/*
 * Declares the network call that registers a push token, returning a Completable.
 */
package com.sylebex.data.token.fcm.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Completable

interface FcmTokenNetworkDataSource : NetworkDataSource {

    fun register(fcmToken: String): Completable
}
