/*
 * Coordinates global search by routing view events through one behavior relay to handlers that
 * update the filter manager, query text and paging, and by emitting result states on a separate
 * relay that observeState exposes. Handlers publish follow-up events into the same relay, so one
 * event can set off a chain. For example, a Submit with no context emits Query, then
 * ContextChange, which sets the context, emits Loading and publishes Reset, which searches from
 * page 0. Subscriptions start in init. ON_CREATE emits Cleared, and ON_DESTROY clears the
 * subscriptions and disposes the manager.
 */
package com.sylebex.ui.feature.search.filter.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.search.inject.SearchContract
import app.search.inject.SearchEvent
import app.search.inject.SearchFilterManager
import app.search.inject.SearchResultState
import app.search.query.SearchHandler
import app.search2.AttendanceCategory
import app.search2.SearchQuery
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.resetAllFilters
import io.reactivex.Observable
import models.Optional
import search2.GlobalSearchQuery
import app.observe.EventPublisher
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

class GlobalSearchController(
    private val filterComponentDelegate: SearchFilterManager,
    private val inputGlobalQueryUseCase: SearchHandler
) : SearchContract, EventPublisher<SearchEvent> {

    /**
     * Events published from inside a handler are delivered synchronously, nested inside that
     * handler, because accept calls the subscriber directly.
     */
    private val viewStateRelay = BehaviorRelay.create<SearchEvent>()
    /**
     * A publish relay keeps nothing, so states sent before observeState has a subscriber, such as
     * Cleared at ON_CREATE, are lost.
     */
    private val actionRelay = PublishRelay.create<SearchResultState>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Set by Reset and reported and cleared by the next Clear event, so Searching(true) means a
     * reset came since the last Clear.
     */
    private var clearPending = false
    /**
     * Starts with empty text. The first QueryChange, and any later one with different text,
     * replaces it and triggers a reset.
     */
    private var searchState: SearchQuery = SearchQuery("")
    /**
     * Lets the first QueryChange count as new even when its text equals the initial empty text.
     */
    private var queryReceived = false

    init {
        // The manager's component subscriptions are started before its search context is observed
        // below.
        filterComponentDelegate.subscribeToComponents()
        disposables.addAll(
            filterComponentDelegate.observeSearchContext()
                .subscribe { dispatchContextAction(it) },
            viewStateRelay.subscribe(
                { dispatchViewEvent(it) },
                { logError(it) }
            )
        )
    }

    private fun dispatchContextAction(event: Optional<AttendanceCategory>) {
        // Each context emission from the manager becomes a Selected state.
        sendAction(SearchResultState.Selected(event.value))
    }

    private fun dispatchViewEvent(event: SearchEvent) {
        handleEvent(event)
    }

    private fun logError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "GlobalSearchController publish exception")
    }

    /**
     * A submit without a context sends the text as a Query state and then republishes the current
     * context, which runs the selection chain and a fresh search.
     */
    private fun applyQuery(searchQuery: String) {
        sendAction(SearchResultState.Query(searchQuery))
        publish(SearchEvent.ContextChange(currentSearchContext()))
    }

    private fun searchWithContext(selectedContext: AttendanceCategory, searchQuery: String) {
        disposables.add(
            filterComponentDelegate.observeFilterComponent(selectedContext)
                .take(1)
                .subscribe { component ->
                    applyFilterAndSearch(selectedContext, searchQuery, component)
                }
        )
    }

    private fun applyFilterAndSearch(
        selectedContext: AttendanceCategory,
        searchQuery: String,
        filterComponent: FilterComponent
    ) {
        // The copy is reset and stored, so the component the manager held is never modified in
        // place.
        val updated = filterComponent.deepCopy()

        resetAllFilters(updated)
        filterComponentDelegate.setFilterComponent(selectedContext, updated)
        // When the query names a filter item, that item is selected and no text Query is sent;
        // otherwise the text goes out as a Query state.
        if (!updated.selectItemByName(searchQuery)) {
            sendAction(SearchResultState.Query(searchQuery))
        }
        publish(SearchEvent.ContextChange(selectedContext))
    }

    private fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.QueryChange -> {
                handleStateChange(event)
            }

            is SearchEvent.Position -> {
                handleFilterChange(event)
            }
            is SearchEvent.Reset -> {
                handleFilterChange(event)
            }

            is SearchEvent.Submit -> {
                handleSearchRequest(event)
            }

            is SearchEvent.ContextSelect -> {
                handleFilterUpdate(event)
            }

            is SearchEvent.ContextChange -> {
                handleSelection(event)
            }

            is SearchEvent.Clear -> {
                handleDismiss(event)
            }

            is SearchEvent.Dismiss -> {
                handleClear()
            }
        }
    }

    private fun sendAction(action: SearchResultState) {
        actionRelay.accept(action)
    }

    private fun handleDismiss(ev: SearchEvent.Clear) {
        sendAction(SearchResultState.Searching(clearPending))
        clearPending = false
    }

    private fun handleFilterChange(ev: SearchEvent) {
        // Reset goes back to page 0 and marks clearPending, and Position jumps to its page, for
        // example Position(2) sets page 2 and keeps the query text. Both then search with the
        // current query, context and filter component.
        if (ev is SearchEvent.Reset) {
            searchState.page = 0
            clearPending = true
        } else if (ev is SearchEvent.Position) {
            searchState.page = ev.position
        }
        inputGlobalQueryUseCase.handle(SearchHandler.SearchInput(
            GlobalSearchQuery(
                searchState,
                filterComponentDelegate.currentSearchContext,
                filterComponentDelegate.filterComponent
            )
        ))
    }

    private fun handleSearchRequest(event: SearchEvent.Submit) {
        // The elvis branch runs applyQuery only when searchContext is null, because
        // searchWithContext returns a non-null Unit.
        event.searchContext?.let { context ->
            searchWithContext(context, event.query)
        } ?: applyQuery(event.query)
    }

    private fun handleSelection(event: SearchEvent.ContextChange) {
        val selectedContext = event.searchContext
        filterComponentDelegate.setCurrentSearchContext(selectedContext)
        filterComponentDelegate.restoreEnabledFlags()
        // Loading carries whether the new context has enabled filters, and the Reset that follows
        // starts a page-0 search.
        sendAction(SearchResultState.Loading(filterComponentDelegate.hasEnabledFilters(selectedContext)))
        publish(SearchEvent.Reset)
    }

    private fun handleClear() {
        // Clears the manager state, reports Loading(false), then searches again from page 0
        // through Reset.
        filterComponentDelegate.reset()
        sendAction(SearchResultState.Loading(false))
        publish(SearchEvent.Reset)
    }

    private fun handleFilterUpdate(event: SearchEvent.ContextSelect) {
        filterComponentDelegate.setCurrentSearchContext(event.searchContext)
    }

    private fun handleStateChange(event: SearchEvent.QueryChange) {
        val newState = event.searchQuery
        // After the first query, the same text again is ignored, so repeated QueryChange events
        // don't reset paging.
        if (!queryReceived || searchState.textQuery != newState.textQuery) {
            queryReceived = true
            this.searchState = newState
            publish(SearchEvent.Reset)
        }
    }

    override fun publish(event: SearchEvent) {
        viewStateRelay.accept(event)
    }

    override fun observeState(): Observable<SearchResultState> {
        return actionRelay.hide()
    }

    override fun currentSearchContext(): AttendanceCategory? {
        return filterComponentDelegate.currentSearchContext
    }

    /**
     * Blank text such as "  " gives null.
     */
    override fun getActiveQuery(): String? = searchState.textQuery.takeIf { it.isNotBlank() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        sendAction(SearchResultState.Cleared)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear() disposes the current subscriptions but leaves the composite usable.
        disposables.clear()
        filterComponentDelegate.dispose()
    }
}
