package login

import app.booking.auth.AuthApi
import app.di.session.ProfileRepository
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.domain.login.exception.LoginException
import e60.b_2
import e60.f_2

class LoginUseCase(
    private val authenticationProviderContract: AuthApi,
    private val userProviderContract: ProfileRepository,
) {

    fun login(value: LoginParams): b_2 {
        return authenticationProviderContract.login(value.email, value.bookingReference, value.token)
            .G { toLoginException(it) }
            .e(userProviderContract.refresh())
            .G { toAuthenticatedAttendeeException(it) }
    }

    /**
     * All fields default to null and go to AuthApi.login as they are.
     */
    class LoginParams(
        val email: String? = null,
        val bookingReference: String? = null,
        val token: String? = null
    )

    companion object {

        /**
         * Any failure from AuthApi.login is wrapped as LoginException.
         */
        private fun toLoginException(it: Throwable): f_2 =
            b_2.w(LoginException(it))

        /**
         * A LoginException goes through unchanged, so an error already wrapped by toLoginException
         * keeps that type. Any other error becomes GetAuthenticatedAttendeeException.
         */
        private fun toAuthenticatedAttendeeException(it: Throwable): f_2 =
            when (it) {
                is LoginException -> b_2.w(it)
                else -> b_2.w(GetAuthenticatedAttendeeException(it))
            }
    }
}
