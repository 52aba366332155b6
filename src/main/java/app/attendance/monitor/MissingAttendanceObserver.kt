/*
 * Starts a missing-attendance fetch whenever the sync job is idle and the network is connected.
 * observeMissingAttendances combines the latest sync job status with the network state, and each
 * true result calls fetchMissingAttendances. All subscriptions share one CompositeDisposable,
 * which is cleared on restart and by dispose.
 */
package app.attendance.monitor

import app.attendance.usecase.ObserveMissingAttendancesUseCase
import app.config.JobInfoFetcher
import app.job.JobKey.SyncJobKey
import network.NetworkState
import network.NetworkStateController
import app.task.TaskStatus
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

class MissingAttendanceObserver(
    private val observeJobInfoUseCase: JobInfoFetcher,
    private val observeAndFetchMissingAttendancesUseCase: ObserveMissingAttendancesUseCase,
    private val networkController: NetworkStateController,
) : SessionDisposable {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts out already disposed, so the first remove in fetchMissingAttendances has nothing to
     * cancel.
     */
    private var attendanceFetchDisposable: Disposable = Disposables.disposed()

    private fun shouldStartFetch(
        taskStatus: TaskStatus?,
        networkState: NetworkState
    ): Boolean {
        // A missing status, which includes an empty job info list, counts as ready, and so do
        // COMPLETED, FAILED and CANCELED. Any other status blocks the fetch even when connected.
        val readyTasksState = taskStatus == null ||
                taskStatus == TaskStatus.COMPLETED ||
                taskStatus == TaskStatus.FAILED ||
                taskStatus == TaskStatus.CANCELED
        return readyTasksState && (networkState == NetworkState.CONNECTED)
    }

    private fun fetchMissingAttendances() {
        compositeDisposable.remove(attendanceFetchDisposable) // remove previous listener

        // Because remove also disposes what it removes, a fetch still in flight is cancelled
        // before this new subscription replaces it.
        attendanceFetchDisposable = observeAndFetchMissingAttendancesUseCase.execute(Unit)
            .subscribe(
                { "Missing attendances refreshed: $it" },
                { Timber.w(it, "Fetching missing attendances error") }
            )
        compositeDisposable.add(attendanceFetchDisposable)
    }

    override fun dispose(): Completable {
        // Clearing happens only when the returned Completable is subscribed, and the composite
        // stays usable afterwards.
        return Completable.fromCallable {
            compositeDisposable.clear()
        }.doOnSubscribe {
        }
    }

    fun observeMissingAttendances() {
        // Clearing first drops any earlier combination and fetch, so repeated calls never stack
        // subscriptions.
        compositeDisposable.clear()

        compositeDisposable.add(
            Observable.combineLatest(
                observeJobInfoUseCase.fetchJobInfos(SyncJobKey.jobClass),
                networkController.get()) {latestJobInfo, latestNetworkState ->
                shouldStartFetch(
                    latestJobInfo.firstOrNull()?.status,
                    latestNetworkState
                )
            }
                .filter { it }
                .subscribe { fetchMissingAttendances() }
        )
    }
}
