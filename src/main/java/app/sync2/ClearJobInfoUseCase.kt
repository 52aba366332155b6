/*
 * Clears the link repository lazily: nothing runs until the returned Completable is subscribed.
 */
package app.sync2

import app.repository2.LinkRepository
import io.reactivex.Completable

class ClearJobInfoUseCase(
    private val jobInfoProviderContract: LinkRepository
) {

    fun clearJobInfo(value: Unit): Completable {
        return Completable.fromAction(jobInfoProviderContract::clear)
    }
}
