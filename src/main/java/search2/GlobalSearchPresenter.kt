/*
 * Presents the global search screen by wiring injected collaborators into reactive subscriptions
 * registered through addSubscription. onCreate records a screen view, then attaches the search
 * controller as a lifecycle observer of each view the view stream emits. It also pushes network
 * state to the view and listens to the controller's result states. Query states copy the query
 * text onto the view, while Loading states toggle the FAB and may open the search sheet once.
 * Outgoing queries from both entry points are published as QueryChange events on
 * globalSearchEvent.
 */
package search2

import android.os.Bundle
import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle
import app.observe.EventPublisher
import app.search.SearchPresenter
import app.search.inject.SearchContract
import app.search.inject.SearchEvent
import app.search.inject.SearchResultState
import app.search2.SearchQuery
import app.util.OptionalViewUtils
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import io.reactivex.functions.Consumer
import network.NetworkState
import network.NetworkStateController

class GlobalSearchPresenter : SearchPresenter<GlobalSearchActivity>() {

    /**
     * The returned consumer publishes each query it receives as a QueryChange, the same event
     * submitSearch sends.
     */
    override fun getSearchQueryStream(): Consumer<SearchQuery> {
        return Consumer<SearchQuery> { e: SearchQuery -> publishQuery(e) }
    }

    override fun submitSearch(searchQuery: SearchQuery) {
        globalSearchEvent.publish(SearchEvent.QueryChange(searchQuery))
    }

    /**
     * These lateinit fields must be assigned before use: onCreate reads the tracker and both
     * controllers straight away, and reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var globalSearchController: SearchContract

    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    lateinit var networkStateController: NetworkStateController

    lateinit var globalSearchEvent: EventPublisher<SearchEvent>

    /**
     * One-shot flag, set from outside through setResultsPending and cleared by applyCommand after
     * it opens the search sheet, so the sheet opens on only one Loading state per set.
     */
    private var resultsPending = false

    fun trackSearch() {
        firebaseAnalyticTracker.trackSearchEvent()
    }

    private fun publishQuery(searchQuery: SearchQuery) {
        globalSearchEvent.publish(SearchEvent.QueryChange(searchQuery))
    }

    fun setResultsPending(value: Boolean) {
        resultsPending = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyticTracker.trackScreen(ScreenTitle.SEARCH)
        subscribeToActivity()
        subscribeToNetworkState()
        subscribeToActions()
    }

    private fun subscribeToActivity() {
        addSubscription(viewObservable()
                    .compose(OptionalViewUtils.optionalViewTransformer())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { onNext: GlobalSearchActivity -> addLifecycleObserver(onNext) }
        )
    }

    private fun addLifecycleObserver(onNext: GlobalSearchActivity) {
        onNext.lifecycle.addObserver(globalSearchController)
    }

    private fun subscribeToActions() {
        addSubscription(globalSearchController.actions()
            .subscribe { action: SearchResultState -> handleAction(action) }
        )
    }

    /**
     * Any other state, or null, is ignored.
     */
    private fun handleAction(action: SearchResultState?) {
        when (action) {
            is SearchResultState.Query -> handleTextQueryChanged(action)
            is SearchResultState.Loading -> handleCommand(action)
            else -> {}
        }
    }

    /**
     * States are moved to the main thread before deliverToView, and splitView hands the activity
     * and the state together to renderNetworkState.
     */
    private fun subscribeToNetworkState() {
        addSubscription(networkStateController.get()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(deliverToView())
                    .subscribe(splitView { activity: GlobalSearchActivity, networkState: NetworkState ->
                        renderNetworkState(activity, networkState)
                }))
    }

    private fun renderNetworkState(activity: GlobalSearchActivity, networkState: NetworkState) {
        activity.updateNetworkState2(networkState)
    }

    /**
     * Each Loading state adds its own subscription to the view stream, so the command is applied
     * to each view the filtered stream emits, on the main thread.
     */
    private fun handleCommand(command: SearchResultState.Loading) {
        addSubscription(viewObservable()
                    .compose(OptionalViewUtils.optionalViewTransformer())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { onNext: GlobalSearchActivity -> applyCommand(command, onNext) }
        )
    }

    private fun applyCommand(command: SearchResultState.Loading, onNext: GlobalSearchActivity) {
        onNext.toggleFab(command.loading)

        // Opens the sheet whatever the loading value is, then clears the flag.
        if (resultsPending) {
            onNext.showSearchSheet()
            resultsPending = false
        }
    }


    /**
     * The removal is subscribed before super.onDestroy runs and happens only when the view stream
     * emits an activity.
     */
    override fun onDestroy() {
        removeLifecycleObserverLater()
        super.onDestroy()
    }

    private fun removeLifecycleObserverLater() {
        addSubscription(viewObservable()
                    .compose(OptionalViewUtils.optionalViewTransformer())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        onNext: GlobalSearchActivity -> removeLifecycleObserver(onNext)
                }
        )
    }

    private fun removeLifecycleObserver(onNext: GlobalSearchActivity) {
        onNext.lifecycle.removeObserver(globalSearchController)
    }

    private fun handleTextQueryChanged(textQueryChanged: SearchResultState.Query) {
        addSubscription(viewObservable()
                    .compose(OptionalViewUtils.optionalViewTransformer())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        onNext: GlobalSearchActivity -> applyTextQuery(textQueryChanged, onNext)
                }
        )
    }

    private fun applyTextQuery(textQueryChanged: SearchResultState.Query, onNext: GlobalSearchActivity) {
        onNext.setQuery(textQueryChanged.query)
    }
}
