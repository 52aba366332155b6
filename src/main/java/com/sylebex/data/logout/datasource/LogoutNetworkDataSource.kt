/*
 * Contract for sending a logout request that carries a push notification token.
 */
package com.sylebex.data.logout.datasource

import io.reactivex.Completable

interface LogoutNetworkDataSource {

    fun logout(pushNotificationToken: String): Completable
}
