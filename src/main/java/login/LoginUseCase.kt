/*
 * Logs in through the auth API, then refreshes the stored profile. Any failure becomes one of two
 * domain exception types, chosen by which step failed.
 */
package login

import app.booking.auth.AuthApi
import app.di.session.ProfileRepository
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.domain.login.exception.LoginException
import io.reactivex.Completable
import io.reactivex.CompletableSource

class LoginUseCase(
    private val authenticationProviderContract: AuthApi,
    private val userProviderContract: ProfileRepository,
) {

    /**
     * The first onErrorResumeNext wraps only login errors in LoginException. The second sees those
     * and refresh errors, passes LoginException through and wraps anything else in
     * GetAuthenticatedAttendeeException. refresh() is invoked while the chain is built, but its
     * Completable is subscribed only after login completes.
     */
    fun login(value: LoginParams): Completable {
        return authenticationProviderContract.login(value.email, value.bookingReference, value.token)
            .onErrorResumeNext { toLoginException(it) }
            .andThen(userProviderContract.refresh())
            .onErrorResumeNext { toAuthenticatedAttendeeException(it) }
    }

    class LoginParams(
        val email: String? = null,
        val bookingReference: String? = null,
        val token: String? = null
    )

    companion object {

        private fun toLoginException(it: Throwable): CompletableSource =
            Completable.error(LoginException(it))

        private fun toAuthenticatedAttendeeException(it: Throwable): CompletableSource =
            when (it) {
                is LoginException -> Completable.error(it)
                else -> Completable.error(GetAuthenticatedAttendeeException(it))
            }
    }
}
