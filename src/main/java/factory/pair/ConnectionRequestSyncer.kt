/*
 * Replays stored scan records as connection requests: sync reads every record from AttendanceStore
 * and sends each value to createForAttendanceFromScan. A success saves the returned request and
 * removes the record, while a failure removes it unless it is a connection error. Whatever stays
 * in the store is tried again on the next sync.
 */
package factory.pair

import app.attendance2.AttendanceRecord
import app.network.errors.NetworkErrors
import attendance.store.AttendanceStore
import attendances.AttendanceRepository
import connection.ConnectionRequest
import io.reactivex.Completable
import javax.inject.Inject

class ConnectionRequestSyncer @Inject constructor(
    private val connectionRequestsToBeSyncedProviderContract: AttendanceStore,
    private val connectionRequestProvider: AttendanceRepository
) {

    /**
     * The argument is ignored, and an error from getAll itself still fails the returned
     * Completable.
     */
    fun sync(@Suppress("UNUSED_PARAMETER") value: Any): Completable =
        connectionRequestsToBeSyncedProviderContract.getAll().flatMapCompletable { requests ->
            if (requests.isEmpty()) Completable.complete()
            else syncFailedRequests(requests)
        }

    // Requests that failed for a connection error stay stored for a later retry
    private fun onConnectionRequestFailed(throwable: Throwable, encodedRequest: String) {
        if (!NetworkErrors.isConnectionError(throwable)) {
            connectionRequestsToBeSyncedProviderContract.deleteByValue(encodedRequest)
        }
    }

    private fun onConnectionRequestSuccess(connectionRequest: ConnectionRequest?, encodedRequest: String) {
        connectionRequest?.let { connectionRequestProvider.save(it) }
        // The record is removed even when the returned request is null, so it is not sent again.
        connectionRequestsToBeSyncedProviderContract.deleteByValue(encodedRequest)
    }

    /**
     * Each inner call ends in onErrorComplete, so one failure never stops the others; with three
     * records where the second fails, the first and third still run and the merged Completable
     * completes.
     */
    private fun syncFailedRequests(failedRequestsData: List<AttendanceRecord>): Completable =
        Completable.mergeDelayError(failedRequestsData.map { encodedData ->
            connectionRequestProvider.createForAttendanceFromScan(encodedData.value)
                .doOnSuccess { onConnectionRequestSuccess(it, encodedData.value) }
                .doOnError { throwable -> onConnectionRequestFailed(throwable, encodedData.value) }
                .ignoreElement()
                .onErrorComplete()
        })
}
