package com.sylebex.data.logout.datasource

import e60.b_2

/**
 * The Retrofit implementation names this parameter token, and Kotlin named arguments follow
 * whichever type the caller holds.
 */
interface LogoutNetworkDataSource {

    fun logout(pushNotificationToken: String): b_2
}
