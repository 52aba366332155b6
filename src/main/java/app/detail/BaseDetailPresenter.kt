package app.detail

import android.os.Bundle
import app.analytics.FirebaseAnalyticTracker
import app.di.session.ProfileRepository
import app.error.ErrorMapper
import app.sessiondetails.DetailsType
import app.splash.SplashRouter
import app.util.OptionalViewUtils
import com.sylebex.data.base.network.error.ApiErrorThrowable
import io.reactivex.functions.Cancellable
import nucleus5.presenter.RxPresenter
import retrofit2.HttpException

abstract class BaseDetailPresenter<V, E> : app.mvp.BasePresenter<V>() {

    companion object {
        /**
         * The literal 1 passed to start() must stay equal to this id given to restartableLatestCache().
         */
        private const val LOAD_DETAILS_ID = 1
    }

    lateinit var userProviderContract: ProfileRepository

    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    lateinit var splashRouter: SplashRouter

    lateinit var apiErrorController: ErrorMapper

    /**
     * Both detailId and source must be assigned before onCreate runs; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailId: String

    lateinit var source: DetailsType

    abstract fun createDetailsCall(detailId: String): io.reactivex.Completable
    abstract fun createDetailsObservable(detailId: String): io.reactivex.Observable<E>
    abstract fun showDetails(view: V, detail: E)
    abstract fun hasDetail(detailId: String): Boolean
    abstract fun showNotFound(view: V)
    abstract fun showUpdateError(view: V)

    /** Ends the detail's load: the detail screens cancel it once they have shown it as not found. */
    val pendingOperation = Cancellable { stop(LOAD_DETAILS_ID) }

    /** The detail screen's analytics: its title, then the id of each detail it shows. */
    val screenTracker by lazy { ScreenTracker(firebaseAnalyticTracker) }

    /** [screenTracker] under the name the talk details presenter calls it by. */
    fun detailsRouter() = screenTracker

    /** [detailId] and [source] as the talk details presenter reads them. */
    fun detailId(): String = detailId

    fun detailsType(): DetailsType = source

    /** Shows a failed update of the detail on [view]; the detail screens' presenters say how. */
    open fun onError(view: V) {}

    /** Hands [view] on to the presenter's delegates while it is attached; [releaseDelegates] drops it. */
    open fun bindDelegates(view: V) {}

    open fun releaseDelegates() {}

    /** Called with each attached view once its delegates have it. */
    open fun onViewAttached(view: V) {}

    override fun onAttach(view: V) {
        bindDelegates(view)
        onViewAttached(view)
    }

    override fun onDetach() = releaseDelegates()
    /**
     * Does nothing by default. A subclass overrides it to show an empty state for a 404 or a
     * failed error extraction.
     */
    open fun showEmpty(view: V) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When hasDetail is true, the observable path shows the detail and fetchDetail runs the
        // call on its own, so its failures can show not-found or update-error. Otherwise the call
        // and the observable are chained in loadDetails.
        if (hasDetail(detailId)) {
            loadWithRetry()
            fetchDetail(detailId)
        } else {
            loadDetails()
        }
    }

    private fun loadDetails() {
        add(
            createDetailsCall(detailId).andThen(createDetailsObservable(detailId))
                .compose(deliverLatestCache())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(split(
                    { sessionView, detail ->
                        showDetails(sessionView, detail)
                    },
                    { sessionView, throwable: Throwable ->
                        timber.log.Timber.e(throwable, "Cannot load details")

                        // An extracted errorCode of 404 shows the empty state, and any other code
                        // shows nothing. If extraction itself fails, the empty state is shown.
                        add(apiErrorController.extract(throwable)
                            .subscribe({
                                if(it.errorCode == 404) showEmpty(sessionView)
                            }, {
                                showEmpty(sessionView)
                            }))
                    }
                ))
        )
    }

    private fun loadWithRetry() {
        restartableLatestCache(
            LOAD_DETAILS_ID,
            { createDetailsObservable(detailId) },
            { sessionView, detail ->
                showDetails(sessionView, detail)
            },
            { sessionView, throwable ->
                OptionalViewUtils.rethrow(sessionView, throwable)
            })

        start(1)
    }

    protected fun fetchDetail(detailId: String) {
        add(createDetailsCall(detailId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // no-op
                },
                { throwable: Throwable ->
                    timber.log.Timber.e(throwable, "Update details error")

                    add(view()
                        .compose(OptionalViewUtils.optionalViewTransformer<V>())
                        .subscribe {
                            // Only an HTTP 404 shows not-found, and an ApiErrorThrowable shows the
                            // update error. Any other throwable is only logged.
                            if (throwable is HttpException && (throwable as HttpException).response()?.code() == 404
                            ) {
                                showNotFound(it)

                            } else if (throwable is ApiErrorThrowable) {
                                showUpdateError(it)
                            }
                        })
            }))
    }
}
