/*
 * Requests a magic link for the given value through the auth API and subscribes that call on the
 * IO scheduler.
 */
package login

import app.booking.auth.AuthApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class MagicLinkUseCase(
    private val authenticationProviderContract: AuthApi
) {
    fun requestMagicLink(value: String): Completable {
        // Unlike requestMagicLinkWithEmail, this applies M(Schedulers.io()) before returning.
        return authenticationProviderContract.magicLink(value).subscribeOn(Schedulers.io())
    }
}
