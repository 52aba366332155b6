/*
 * Logs out through LogoutProvider, reading the token from the ValueHolder on each execute call
 * rather than at construction.
 */
package app.logout

import app.value.ValueHolder
import io.reactivex.Completable

class LogoutUseCase(
    private val logoutProviderContract: LogoutProvider,
    private val fcmToken: ValueHolder<String>
) {

    fun execute(value: Unit): Completable = logoutProviderContract.logout(fcmToken.value)
}
