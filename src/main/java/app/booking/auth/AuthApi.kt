/*
 * Declares login, booking-reference and magic-link calls, each a Completable signalling only
 * completion or error.
 */
package app.booking.auth

import io.reactivex.Completable

interface AuthApi {
    fun login(bookingReference: String?, name: String?, eventNumber: String?): Completable
    fun forgotBookingReference(token: String): Completable
    fun magicLink(token: String): Completable
    fun magicLinkWithEmail(mail: String): Completable
}
