/*
 * Forwards an email to the auth API's magic-link-with-email request, leaving scheduling to the
 * caller.
 */
package login

import app.booking.auth.AuthApi
import io.reactivex.Completable

class MagicLinkWithEmailUseCase(
    private val authenticationProviderContract: AuthApi
) {
    fun requestMagicLinkWithEmail(value: String): Completable =
        authenticationProviderContract.magicLinkWithEmail(value)
}
