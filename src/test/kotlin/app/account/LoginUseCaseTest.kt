/*
 * Plain unit test of LoginUseCase over proxy fakes. Each case builds a use case whose login and
 * profile refresh return given Completables. Success runs exactly one refresh; a failing login
 * surfaces as LoginException and a failing refresh as GetAuthenticatedAttendeeException.
 */
package app.account

import app.booking.auth.AuthApi
import app.di.session.ProfileRepository
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.domain.login.exception.LoginException
import io.reactivex.Completable
import login.LoginUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

/** Email and booking reference sign-in, then the user refresh. */
class LoginUseCaseTest {
    private var refreshed = 0
    private fun useCase(login: Completable, refresh: Completable): LoginUseCase {
        // The login fake also checks its arguments: the e-mail, the booking reference and a null
        // third argument, or the call fails.
        val auth = fake<AuthApi>("login" to { args -> assertEquals(listOf("a@b.c", "REF1", null), args.toList()); login })
        // refreshed counts across all use cases built by this test instance; it is checked right
        // after the successful case, before the failing ones.
        val profile = fake<ProfileRepository>("refresh" to { _ -> refreshed++; refresh })
        return LoginUseCase(auth, profile)
    }

    @Test
    fun signInRefreshesTheUserAndWrapsEachFailure() {
        useCase(Completable.complete(), Completable.complete())
            .login(LoginUseCase.LoginParams(email = "a@b.c", bookingReference = "REF1")).test().assertComplete()
        assertEquals(1, refreshed)

        useCase(Completable.error(RuntimeException("401")), Completable.complete())
            .login(LoginUseCase.LoginParams("a@b.c", "REF1")).test().assertError(LoginException::class.java)

        useCase(Completable.complete(), Completable.error(RuntimeException("500")))
            .login(LoginUseCase.LoginParams("a@b.c", "REF1")).test().assertError(GetAuthenticatedAttendeeException::class.java)
    }
}
