package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.base.datasource.NetworkDataSource
import e60.b_2
import e60.z_2

interface AuthenticationNetworkDataSource : NetworkDataSource {
    /**
     * Only login carries a typed result, the AuthToken; the other three calls return b_2 with no
     * type argument.
     */
    fun login(authenticationCredentials: AuthenticationCredentials): z_2<AuthToken>
    fun magicLink(bookingReference: String): b_2
    fun magicLinkWithEmail(email: String): b_2
    fun forgotBookingReference(email: String): b_2
}
