package login

import app.booking.auth.AuthApi
import e60.b_2

class MagicLinkWithEmailUseCase(
    private val authenticationProviderContract: AuthApi
) {
    /**
     * Returned as is, without the M(a_2.c()) call requestMagicLink applies.
     */
    fun requestMagicLinkWithEmail(value: String): b_2 =
        authenticationProviderContract.magicLinkWithEmail(value)
}
