/*
 * Forwards an email to the auth API's forgot-booking-reference call and returns its result
 * unchanged.
 */
package login

import app.booking.auth.AuthApi

class ForgotBookingReferenceUseCase(
    private val authenticationProviderContract: AuthApi
) {
    fun forgotBookingReference(email: String) =
        authenticationProviderContract.forgotBookingReference(email)
}
