/*
 * Drives a download screen from two streams: progress values from InitDataProgressTracker, and job
 * infos for the authorization job's class, where the first entry's status picks the view state. An
 * empty job list starts the download task once for the report job and otherwise shows failure.
 * Pending or running jobs show the animated progress, and failed or canceled ones clear to the
 * retry state. On completion, progress is filled to 100 and the hand-off to the authorization job
 * is scheduled. Every UI call goes through view() composed with firstNotNullView and observed on
 * the main thread, and every subscription is registered with add. Subclasses supply the download
 * task and the authorization job.
 */
package app.injection.members

import android.os.Bundle
import app.config.JobInfoFetcher
import app.init2.InitDataProgressTracker
import app.init2.InitDataProgressTracker.InitDataProgress
import app.job.JobKey
import app.progress.ProgressAnimator
import app.search.actions.SearchActionListener as DownloadFragmentContract
import app.search.actions.DownloadPresenterContract
import app.sync2.SyncableJobsUseCase
import app.task.TaskStatus
import app.ui.util.secondsToMillis
import app.util.OptionalViewUtils.optionalViewTransformer as firstNotNullView
import java.util.concurrent.TimeUnit

abstract class DownloadPresenter<T : DownloadFragmentContract> : nucleus5.presenter.RxPresenter<T>(), DownloadPresenterContract {

    lateinit var observeJobInfoUseCase: JobInfoFetcher
    lateinit var getProgressAnimationItemUseCase: ProgressAnimator
    lateinit var getInitDataProgressUseCase: InitDataProgressTracker

    /**
     * Guards the automatic start, so an empty job list runs downloadTask at most once per
     * presenter; any later empty list shows failure instead.
     */
    private var started = false

    /**
     * Holds only the progress animation stream, so that showFailure and startProgressPolling can
     * stop it. It starts already disposed, so remove has a value to act on before any stream
     * exists.
     */
    private var progressDisposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()

    abstract val downloadTask: SyncableJobsUseCase
    abstract val authorizationJob: JobKey

    private fun startProgressPolling() {
        disposeProgress()
        // After a short delay, shows completion and then hands the authorization job to the view.
        val progressPollingDisposable = io.reactivex.Observable.timer(secondsToMillis(COMPLETION_DELAY), TimeUnit.MILLISECONDS).take(1L)
            .doOnSubscribe {
                // Runs when the timer is subscribed, before the delay, so onCompleted reaches the
                // view first and showContactAction follows after the single timer tick.
                add(view().compose(firstNotNullView())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { view ->
                        view.onCompleted()
                    },
                )
            }
            .subscribe {
                add(
                    view().compose(firstNotNullView())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { view ->
                        view.showContactAction(authorizationJob)
                    },
                )
            }
        // This subscription is tracked only through add and is never stored in progressDisposable,
        // so disposeProgress does not cancel it.
        add(progressPollingDisposable)
    }

    private fun observeInitData() {
        val initDataProgressDisposable = getInitDataProgressUseCase.progressStream(Unit)
            .subscribe { value ->
                // The message is built but not logged.
                "Showing progress: " + value.progress
                add(view().compose(firstNotNullView())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { view ->
                        view.onPendingAction(value)
                    },
                )
            }
        add(initDataProgressDisposable)


        // Each emitted list is judged by its first element only. For example, a list whose first
        // job is FAILED shows the retry state even if a later entry is COMPLETED.
        val observeJobInfoDisposable = observeJobInfoUseCase.fetchJobInfos(authorizationJob.jobClass)
            .subscribe { downloadTasks ->
                if (downloadTasks.isEmpty()) {
                    if (authorizationJob == JobKey.ReportJobKey && !started) {
                        started = true
                        downloadTask.execute()
                    } else {
                        showFailure()
                    }
                } else {
                    when (downloadTasks[0].status) {
                        TaskStatus.PENDING,
                        TaskStatus.IN_PROGRESS,
                        ->
                            showInProgress()
                        TaskStatus.FAILED,
                        TaskStatus.CANCELED,
                        ->
                            showFailure()
                        TaskStatus.COMPLETED -> {
                            // Publishing 100 feeds back through progressStream, so the view's bar
                            // is filled via onPendingAction.
                            getInitDataProgressUseCase.publish(InitDataProgress(100f))
                            startProgressPolling()
                        }
                        else -> {} // ignore
                    }
                }
            }
        add(observeJobInfoDisposable)
    }

    private fun disposeProgress() {
        remove(progressDisposable)
    }

    private fun showFailure() {
        disposeProgress()
        add(view().compose(firstNotNullView()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { view ->
            view.onClear()
        })
    }

    private fun showInProgress() {
        subscribeProgressAnimation()
        add(view().compose(firstNotNullView()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { view ->
            view.showDownloading()
        })
    }

    private fun subscribeProgressAnimation() {
        // Dropping the previous stream first keeps a single animation source, so repeated PENDING
        // or IN_PROGRESS emissions do not stack animations.
        remove(progressDisposable)
        val disposable = getProgressAnimationItemUseCase.createItemStream(Unit)
            .subscribe { resource ->
                add(
                    view().compose(firstNotNullView())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { view ->
                            view.showProgress(resource)
                        },
                )
            }
        progressDisposable = disposable
        add(disposable)
    }

    /**
     * Restarts the task without checking started, then shows the in-progress state at once rather
     * than waiting for the next job info.
     */
    override fun retry() {
        downloadTask.execute()
        showInProgress()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Observation begins once, when the presenter is created, regardless of whether a view is
        // attached.
        observeInitData()
    }

    companion object {
        private const val COMPLETION_DELAY = 1.2
    }
}
