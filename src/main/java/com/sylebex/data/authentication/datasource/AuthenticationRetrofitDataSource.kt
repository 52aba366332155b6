/*
 * Implements the network authentication calls by delegating to the AuthenticationApi endpoints.
 * The data source adds the scheduler choice on top of each endpoint, and for login it also unwraps
 * the response.
 */
package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.authentication.network.Email
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AuthenticationRetrofitDataSource(private val authenticationApi: AuthenticationApi) : AuthenticationNetworkDataSource {

    /**
     * The endpoint emits an ApiResponse wrapper. The map step passes on only its data field, so
     * callers receive the bare AuthToken. Subscribing on the io scheduler starts the request off
     * the calling thread.
     */
    override fun login(authenticationCredentials: AuthenticationCredentials): Single<AuthToken> {
        return authenticationApi.login(authenticationCredentials)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }

    /**
     * magicLink and forgotBookingReference both subscribe on the io scheduler, while magicLinkWithEmail returns
     * the API call as it is.
     */
    override fun magicLink(bookingReference: String): Completable {
        return authenticationApi.magicLink(bookingReference)
            .subscribeOn(Schedulers.io())
    }

    override fun magicLinkWithEmail(email: String): Completable {
        return authenticationApi.magicLinkWithEmail(email)
    }

    override fun forgotBookingReference(email: String): Completable {
        // The raw address is wrapped in an Email object so that it goes out as a JSON body.
        // magicLinkWithEmail, by contrast, sends its address as a query parameter.
        return authenticationApi.forgotBookingRef(Email(email))
            .subscribeOn(Schedulers.io())
    }
}
