package app.bridge

import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Completable

/**
 * Refreshes the stored drawer menu through its provider.
 */
class RefreshDrawerDataUseCase(private val provider: ContactRequestProviderContract) {
    fun execute(value: Unit): Completable = provider.refresh()

    operator fun invoke(value: Unit): Completable = execute(value)
}
