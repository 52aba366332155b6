/*
 * Returns the user from ProfileRepository.getFirst() as a plain User rather than a stream; the
 * Unit argument is unused.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.model.user.User

class CurrentUserUseCase(private val userProviderContract: ProfileRepository) {

    fun getCurrentUser(value: Unit): User {
        return userProviderContract.getFirst()
    }
}
