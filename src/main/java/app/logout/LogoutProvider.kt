/*
 * A contract for logging out with an FCM token, returning a Completable.
 */
package app.logout

import io.reactivex.Completable

interface LogoutProvider {

    fun logout(fcmToken: String): Completable
}
