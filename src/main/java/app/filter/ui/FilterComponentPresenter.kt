/*
 * Reads the current filter component from the injected FilterStore, keeps only its non-empty,
 * enabled items and pushes them to the attached fragment. Apply and clear become SearchEvent
 * publications, each paired with analytics tracking. searchContext is set by the fragment's
 * presenter factory, and onDestroy passes it back to the store through switchSearchContext.
 */
package app.filter.ui

import android.os.Bundle
import app.analytics.FirebaseAnalyticTracker
import app.observe.EventPublisher
import app.presenter.BaseRxPresenter
import app.search.analytics.FilterAnalyticsType
import app.search.inject.FilterStore
import app.search.inject.SearchEvent
import app.util.OptionalViewUtils
import com.sylebex.core.models.search.SearchContext
import com.sylebex.data.filter.item.updateMultiSelectItems
import javax.inject.Inject

class FilterComponentPresenter : BaseRxPresenter<FilterComponentFragment>() {

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    @Inject
    lateinit var filterComponentDelegate: FilterStore

    lateinit var searchContext: SearchContext

    @Inject
    lateinit var globalSearchEvent: EventPublisher<SearchEvent>

    override fun onDestroy() {
        filterComponentDelegate.switchSearchContext(searchContext)
        super.onDestroy()
    }

    fun bindFilters(savedInstanceState: Bundle?) {
        subscribeToComponent()
    }

    fun applyFilter() {
        // Tracking happens only when FilterAnalyticsType maps this context. A null mapping skips
        // tracking, but the apply event is still published.
        FilterAnalyticsType.from(searchContext)?.let {
            firebaseAnalyticTracker.trackApplyFilter(it)
        }
        globalSearchEvent.publish(SearchEvent.ApplyFilters(searchContext))
    }

    fun clearFilter() {
        "Clearing for: " + searchContext
        // Unlike ApplyFilters, the clear event carries no search context.
        globalSearchEvent.publish(SearchEvent.ClearFilters)
        firebaseAnalyticTracker.trackClearFilter()
    }

    private fun subscribeToComponent() {
        // The view() emissions pass through optionalViewTransformer, and for each resulting view
        // the item list is read from the store again.
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer())
            .subscribe { view ->
                view.setupRecyclerAdapter(
                    filterComponentDelegate.getFilterComponent().items.filter {
                        // Drops items that are empty or disabled before updateMultiSelectItems
                        // runs on the rest.
                        !it.isEmpty && it.isFilterEnabled
                    }.updateMultiSelectItems()
                )
            })
    }
}
