package app.filter

import android.os.Bundle
import app.analytics.FirebaseAnalyticTracker
import app.filter2.FilterComponentItem
import app.observe.EventPublisher
import app.search2.AttendanceCategory
import app.ui.presenter.BaseRxPresenter
import app.util.optionalViewTransformer

/**
 * Turns list toggles into child-fragment changes, analytics events and global search events.
 */
class FilterBottomSheetPresenter : BaseRxPresenter<FilterBottomSheetDialogFragment>() {
    lateinit var globalSearchEvent: EventPublisher<app.search.inject.SearchEvent>
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker
    lateinit var globalSearchController: app.search.inject.SearchContract

    private fun applyItemToggle(
        filterComponentItemWrapper: FilterComponentItem,
        fragment: FilterBottomSheetDialogFragment
    ) {
        // Flip the selected state
        val selected = !filterComponentItemWrapper.selected
        // The list shows the new state before the child fragment changes.
        fragment.setFilterItemSelected(filterComponentItemWrapper, selected)
        // Get the item
        filterComponentItemWrapper.item.apply {
            // Stays null on deselect, so the published ContextSelect carries null and clears the
            // context.
            var contextTypeIfAny: AttendanceCategory? = null
            if (selected) {
                // Track item selection
                firebaseAnalyticTracker.trackFilterComponentSelected(this)
                // Show child fragment here
                fragment.showSearchFragment(contextType)

                contextTypeIfAny = contextType
            } else {
                // Remove child fragment here
                fragment.removeSearchFragment()
            }
            // Broadcast search context
            globalSearchEvent.publish(app.search.inject.SearchEvent.ContextSelect(contextTypeIfAny))
        }
    }

    private fun applySelectedContext(fragment: FilterBottomSheetDialogFragment) {
        // Nothing is shown when the global search has no current context.
        globalSearchController.currentSearchContext()?.let {
            fragment.showFragmentForContext(it)
        }

    }

    /**
     * Show the child fragment for the search context already selected in the global search, if any
     */
    fun loadSearchContext(bundle: Bundle?) {
        // The work runs against the view delivered by view(), and the subscription is held with
        // the presenter's disposables.
        addDisposable(
            view()
                .compose(optionalViewTransformer<FilterBottomSheetDialogFragment>())
                .subscribe {
                    applySelectedContext(it)
                }
        )
    }

    /**
     * Each toggle adds a new subscription, and each one applies the toggle once the view is
     * delivered.
     */
    fun onItemToggled(filterComponentItemWrapper: FilterComponentItem) {
        addDisposable(view()
            .compose(optionalViewTransformer<FilterBottomSheetDialogFragment>())
            .subscribe {
                applyItemToggle(
                    filterComponentItemWrapper,
                    it
                )
            }
        )

    }

    /**
     * Publish a dismiss event to the rest of the views and track the clearing of the filter.
     */
    fun clearSelection() {
        // Dismiss is published before the clear is tracked.
        globalSearchEvent.publish(app.search.inject.SearchEvent.Dismiss)
        firebaseAnalyticTracker.trackFilterCleared()
    }

    /**
     * Track the event when the component is dismissed.
     */
    fun trackFilterApplied() {
        firebaseAnalyticTracker.trackFilterClosed()
    }
}
