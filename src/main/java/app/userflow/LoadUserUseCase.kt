/*
 * Streams the user from ProfileRepository.get(), with subscribeOn moving the subscription, and so
 * the upstream repository work, onto Schedulers.io(); params are ignored.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.model.user.User
import app.schedulers.Schedulers
import io.reactivex.Observable

class LoadUserUseCase(private val userProviderContract: ProfileRepository) {

    fun loadUser(vararg params: Unit): Observable<User> {
        return userProviderContract.get()
            .subscribeOn(Schedulers.io())
    }
}
