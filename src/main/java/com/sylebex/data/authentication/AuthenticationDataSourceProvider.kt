/*
 * Implements AuthApi by delegating each call to the network source, and on login it also saves the
 * result with the disk source. Both sources come from the injected factory but are created lazily
 * on first use. Login is the only call that touches disk.
 */
package com.sylebex.data.authentication

import app.booking.auth.AuthApi
import com.sylebex.data.authentication.datasource.AuthenticationDiskDataSource
import com.sylebex.data.authentication.datasource.AuthenticationNetworkDataSource
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.base.DataSourceFactory
import io.reactivex.Completable

class AuthenticationDataSourceProvider(
    dataSourceFactory: DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>,
) : AuthApi {

    private val authenticationNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val authenticationDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    /**
     * doOnSuccess saves the login result before the Completable finishes, and ignoreElement then
     * drops the value. If the network call fails, nothing is saved and the error passes through.
     */
    override fun login(email: String?, bookingReference: String?, token: String?): Completable {
        return authenticationNetworkDataSource
            .login(AuthenticationCredentials(email, bookingReference, token))
            .doOnSuccess { authenticationDiskDataSource.save(it) }
            .ignoreElement()
    }

    override fun forgotBookingReference(email: String): Completable {
        return authenticationNetworkDataSource.forgotBookingReference(email)
    }

    override fun magicLink(bookingReference: String): Completable {
       return authenticationNetworkDataSource.magicLink(bookingReference)
    }

    override fun magicLinkWithEmail(email: String): Completable {
        return authenticationNetworkDataSource.magicLinkWithEmail(email)
    }

}
