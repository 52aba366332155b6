package app.userflow

import app.di.session.ProfileRepository
import io.reactivex.Completable

/** Loads the signed-in user again from the backend (GET me) and stores it. */
class RefreshUserUseCase(private val userProviderContract: ProfileRepository) {

    fun refreshUser(value: Unit): Completable = userProviderContract.refresh()
}
