package app.search

import app.search2.SearchQuery
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import nucleus5.presenter.RxPresenter

abstract class SearchPresenter<T> : RxPresenter<T>() {
    /**
     * Receives the typed queries from BaseSearchActivity's input.
     */
    abstract fun getSearchQueryStream(): Consumer<SearchQuery>

    /**
     * Called when the IME search action is pressed.
     */
    abstract fun submitSearch(searchQuery: SearchQuery)

    /** Ends with the presenter, as [add] does. */
    protected fun addSubscription(disposable: Disposable) = add(disposable)

    /** The view while one is attached, as [view] gives it. */
    protected fun viewObservable() = view()

    /** Each value with the attached view, the latest one kept until a view is there ([deliverLatestCache]). */
    protected fun <V> deliverToView() = deliverLatestCache<V>()

    /** Hands each delivered value to [onNext] with its view; a failure is logged. */
    protected fun <V> splitView(onNext: (T, V) -> Unit) =
        split<V>({ view, value -> onNext(view, value) }, { _, error -> timber.log.Timber.e(error) })
}
