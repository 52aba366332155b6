/*
 * Presenter base for SwipeToRefreshListFragment: refresh runs a Completable, then, once it
 * terminates, subscribes to the view and tells the fragment to stop its refresh indicators.
 */
package app.di.reflect

import app.analytics.FirebaseAnalyticTracker
import presenter.Presenter
import app.util.OptionalViewUtils

/**
 * Loads data for list fragments.
 */
open class ListPresenter<T : Any> : Presenter<T>() {

    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    open fun refresh() {
        // doAfterTerminate reloads on both completion and error, so the indicators are stopped
        // even when the refresh fails; the error itself is only logged.
        add(createEmptyCompletable()
            .doAfterTerminate { reloadFromSource() }
            .subscribe(this::doNothing, this::logRefreshError))
    }

    private fun reloadFromSource() {
        loadData()
    }

    /**
     * Hook for the work refresh waits on. The default completes at once, so refresh goes straight
     * to stopping the indicators.
     */
    protected open fun createEmptyCompletable(): io.reactivex.Completable = io.reactivex.Completable.complete()

    private fun logRefreshError(cause: Throwable) {
        timber.log.Timber.e(cause, "Data refresh error")
    }

    private fun loadData() {
        // The cast throws ClassCastException if this presenter is attached to a view that is not a
        // SwipeToRefreshListFragment.
        add(view()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(OptionalViewUtils.optionalViewTransformer())
            .subscribe { onDataLoaded(it as SwipeToRefreshListFragment<*, *>) }
        )
    }

    private fun doNothing() {}

    private fun onDataLoaded(fragment: SwipeToRefreshListFragment<*, *>) {
        fragment.stopRefreshing()
    }
}
