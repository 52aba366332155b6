package app.attendance.usecase

import io.reactivex.Observable
import app.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import repository2.ConnectionRepository

class ObserveMissingAttendancesUseCase(
    private val attendanceProviderContract:  ConnectionRepository,
    private val fetchMissingAttendancesUseCase:  FetchMissingAttendancesUseCase
) {
    // false while a fetch of missing attendances is running
    val observeDb: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    fun execute(vararg params:Any): Observable<out FetchingMissingAttendancesStatus> {
        return attendanceProviderContract.getNotFetched(observeDb)
            .observeOn(Schedulers.io())
            .switchMap {
                observeDb.onNext(false)
                // Errors are swallowed, so observeDb returns to true and Success is emitted even
                // when fetching failed.
                fetchMissingAttendancesUseCase.execute(value = Unit)
                    .onErrorComplete()
                    // A fetch disposed before it ends (a newer one replaces it) opens the valve again.
                    .doOnDispose { observeDb.onNext(true) }
                    .doOnComplete {
                        observeDb.onNext(true)
                    }.andThen(Observable.just(FetchingMissingAttendancesStatus.Success))
            }

    }
    enum class FetchingMissingAttendancesStatus{
        Success
    }
}
