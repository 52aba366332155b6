/*
 * Turns a scanned code into a connection request and reports Success, Failure or CurrentlyOffline.
 * The code is first stored as a pending SCANNED_QR record, then sent through AttendanceRepository;
 * the record is removed when the request succeeds or fails other than by a plain connectivity
 * error. On success the request is saved, and its attendance is cached in ConnectionRepository and
 * read back. On connectivity or already-exists errors the attendance is looked up locally by the
 * id prefix of the code.
 */
package app.connections2

import app.attendance2.AttendanceRecord
import app.attendance2.AttendanceType
import app.network.errors.isConnectionError
import app.usecase.UseCase
import attendance.model.Attendance
import attendance.store.AttendanceStore
import attendances.AttendanceRepository
import com.sylebex.domain.connections.exception.ConnectionAlreadyExistsException
import connection.ConnectionRequest
import io.reactivex.Single
import repository2.ConnectionRepository

class ScanConnectionRequestUseCase(
    private val connectionRequestsProviderContract: AttendanceRepository,
    private val attendanceProviderContract: ConnectionRepository,
    private val connectionRequestsToBeSyncedProviderContract: AttendanceStore
) : UseCase<String, ScanConnectionRequestUseCase.CreateConnectionRequestFromScanResult> {

    override fun execute(param: String): Single<out CreateConnectionRequestFromScanResult> {
        // Runs when execute is called, before the returned Single is subscribed, so the record
        // exists even if the request never starts.
        connectionRequestsToBeSyncedProviderContract.save(AttendanceRecord(param, AttendanceType.SCANNED_QR))
        return connectionRequestsProviderContract.createForAttendanceFromScan(param)
            .doOnSuccess { connectionRequest ->
                onConnectionRequestSuccess(connectionRequest, param)
            }
            .doOnError { error ->
                onConnectionRequestFailed(error, param)
            }
            .flatMap { connectionRequest ->
                refreshAttendance(connectionRequest, param)
            }
            .onErrorResumeNext { e ->
                figureOutWhichErrorToReturn(e, param)
            }
    }

    private fun onConnectionRequestSuccess(connectionRequest: ConnectionRequest?, code: String) {
        connectionRequest?.let { connectionRequestsProviderContract.save(it) }
        connectionRequestsToBeSyncedProviderContract.deleteByValue(code)
    }

    private fun onConnectionRequestFailed(it: Throwable, code: String) {
        // Only a connectivity error that is not ConnectionAlreadyExistsException keeps the record;
        // every other error, already-exists included, deletes it.
        when (isConnectionError(it) && it !is ConnectionAlreadyExistsException) {
            true -> {}
            false -> connectionRequestsToBeSyncedProviderContract.deleteByValue(code)
        }
    }

    private fun refreshAttendance(connectionRequest: ConnectionRequest, code: String): Single<CreateConnectionRequestFromScanResult> {
        val attendance = connectionRequest.toAttendance
        // Stores the attendance only if no row with its id exists yet, then reads it back from the
        // repository either way.
        if (!attendanceProviderContract.existsInDb(attendance?._id.orEmpty())) {
            attendanceProviderContract.save(attendance!!)
        }
        // firstOrError turns an empty stream into an error, which, like any read error, becomes
        // CurrentlyOffline.
        return attendanceProviderContract.get(attendance?._id.orEmpty())
            .firstOrError()
            .map<CreateConnectionRequestFromScanResult> { persistedAttendance ->
                CreateConnectionRequestFromScanResult.Success(
                    persistedAttendance, code
                )
            }
            .onErrorReturn { CreateConnectionRequestFromScanResult.CurrentlyOffline }
    }

    private fun figureOutWhichErrorToReturn(e: Throwable, code: String): Single<CreateConnectionRequestFromScanResult> {

        // This catches errors from both the create call and refreshAttendance; already-exists and
        // connectivity errors fall back to a local attendance lookup.
        return when (isConnectionError(e) || e is ConnectionAlreadyExistsException) {
            false -> {
                connectionRequestsToBeSyncedProviderContract.deleteByValue(code)
                Single.just(CreateConnectionRequestFromScanResult.Failure)
            }
            true -> {
                // The attendance id is the part of the code before the first '|'
                val attendanceId = when (code.contains('|')) {
                    // For example, code "a1|x9" gives attendanceId "a1"; a code without '|' is
                    // used whole.
                    true -> code.substring(0, code.indexOf('|'))
                    else -> code
                }

                if (attendanceProviderContract.existsInDb(attendanceId)) {
                    attendanceProviderContract.get(attendanceId)
                        .firstOrError()
                        .map<CreateConnectionRequestFromScanResult> { attendance -> CreateConnectionRequestFromScanResult.Success(attendance, code) }
                        .onErrorReturn { CreateConnectionRequestFromScanResult.CurrentlyOffline }
                } else {
                    // Without a cached attendance the result is CurrentlyOffline, even when the
                    // error was already-exists.
                    Single.just(CreateConnectionRequestFromScanResult.CurrentlyOffline)
                }
            }
        }
    }

    sealed class CreateConnectionRequestFromScanResult {
        data class Success(val attendance: Attendance, val code: String) : CreateConnectionRequestFromScanResult()
        object Failure : CreateConnectionRequestFromScanResult()
        object CurrentlyOffline : CreateConnectionRequestFromScanResult()
    }
}
