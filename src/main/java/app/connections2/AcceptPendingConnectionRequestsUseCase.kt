/*
 * Accepts every currently pending connection request through AcceptConnectionRequestUseCase.
 */
package app.connections2

import io.reactivex.Completable

class AcceptPendingConnectionRequestsUseCase(
    private val observePendingConnectionRequestsUseCase: PendingConnectionRequests,
    private val acceptConnectionRequestUseCase: AcceptConnectionRequestUseCase
) {
    /**
     * take(1) uses one list snapshot so this can complete; an empty list completes immediately,
     * and any failed accept fails all.
     */
    fun execute(value: Unit): Completable =
        observePendingConnectionRequestsUseCase.execute()
            .take(1)
            .flatMapIterable { it }
            .flatMapCompletable { connectionRequest ->
                acceptConnectionRequestUseCase.execute(connectionRequest.id)
            }
}
