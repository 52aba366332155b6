/*
 * Fetches an item from the ItemStore and saves it back to that same store, reporting only
 * completion.
 */
package repository

import io.reactivex.Completable

abstract class RefreshHelper<T>(private val refreshProvider: ItemStore<T>) {

    /**
     * A failed fetch saves nothing, and its error reaches the Completable.
     */
    open fun refresh(value: Unit): Completable = refreshProvider.fetch()
        .doOnSuccess { saveRefreshed(it) }
        .ignoreElement()

    /** [refresh], called as a use case (`refreshUserUseCase(Unit)`). */
    operator fun invoke(value: Unit): Completable = refresh(value)

    private fun saveRefreshed(updatedUser: T) {
        refreshProvider.save(updatedUser)
    }
}
