package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface AuthenticationNetworkDataSource : NetworkDataSource {
    /**
     * Only login carries a typed result, the AuthToken; the other three calls return Completable with no
     * type argument.
     */
    fun login(authenticationCredentials: AuthenticationCredentials): Single<AuthToken>
    fun magicLink(bookingReference: String): Completable
    fun magicLinkWithEmail(email: String): Completable
    fun forgotBookingReference(email: String): Completable
}
