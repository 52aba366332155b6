/*
 * Sends logout through Retrofit, wrapping the token in the request body.
 */
package com.sylebex.data.logout.datasource

import com.sylebex.data.logout.model.LogoutPost
import com.sylebex.data.logout.network.LogoutApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LogoutRetrofitDataSource(
    private val logoutApi: LogoutApi
) : LogoutNetworkDataSource {

    /**
     * Nothing is sent until the Completable is subscribed, and a failed call reaches the
     * subscriber as its error.
     */
    override fun logout(token: String): Completable {
        // Subscribes on the io scheduler and drops the response value
        return logoutApi.logout(LogoutPost(token))
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }
}
