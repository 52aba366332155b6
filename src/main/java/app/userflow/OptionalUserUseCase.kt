/*
 * Exposes ProfileRepository.getOptional() as is, so observers get an Optional<User> and can handle
 * the no-user case; the vararg params are ignored.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.model.user.User
import io.reactivex.Observable
import models.Optional

class OptionalUserUseCase(private val userProviderContract: ProfileRepository) {

    fun getOptionalUser(vararg params: Unit): Observable<out Optional<User>> {
        return userProviderContract.getOptional()
    }
}
