/*
 * Accepts one connection request by value, saves the accepted result in the repository and reports
 * only completion.
 */
package app.connections2

import attendances.AttendanceRepository
import io.reactivex.Completable
import app.schedulers.Schedulers

class AcceptConnectionRequestUseCase(private val connectionRequestsProvider: AttendanceRepository) {
    /**
     * The accept result is discarded after saving; subscription runs on Schedulers.io().
     */
    fun execute(value: String): Completable =
        connectionRequestsProvider.accept(value)
            .doOnSuccess { connectionRequestsProvider.save(it) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    /** [execute] under the name the pending requests' presenter calls it by. */
    fun acceptConnectionRequest(value: String): Completable = execute(value)
}
