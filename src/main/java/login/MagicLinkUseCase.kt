package login

import app.booking.auth.AuthApi
import io.reactivex.Completable
import app.schedulers.a_2

class MagicLinkUseCase(
    private val authenticationProviderContract: AuthApi
) {
    fun requestMagicLink(value: String): Completable {
        // Unlike requestMagicLinkWithEmail, this applies M(a_2.c()) before returning.
        return authenticationProviderContract.magicLink(value).M(a_2.c())
    }
}
