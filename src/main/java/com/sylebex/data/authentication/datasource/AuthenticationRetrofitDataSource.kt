package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.authentication.network.Email
import e60.b_2
import e60.z_2
import app.schedulers.a_2

class AuthenticationRetrofitDataSource(private val authenticationApi: AuthenticationApi) : AuthenticationNetworkDataSource {

    /**
     * Unwraps the ApiResponse envelope, so callers receive the AuthToken from its data field.
     */
    override fun login(authenticationCredentials: AuthenticationCredentials): z_2<AuthToken> {
        return authenticationApi.login(authenticationCredentials)
            .Q(a_2.c())
            .F { it.data }
    }

    /**
     * magicLink and forgotBookingReference both apply M(a_2.c()), while magicLinkWithEmail returns
     * the API call as it is.
     */
    override fun magicLink(bookingReference: String): b_2 {
        return authenticationApi.magicLink(bookingReference)
            .M(a_2.c())
    }

    override fun magicLinkWithEmail(email: String): b_2 {
        return authenticationApi.magicLinkWithEmail(email)
    }

    /**
     * Wraps the address in Email because forgotBookingRef takes that type, not a bare string.
     */
    override fun forgotBookingReference(email: String): b_2 {
        return authenticationApi.forgotBookingRef(Email(email))
            .M(a_2.c())
    }
}
