/*
 * Shows the filter items for one search context and lets the user apply or clear them. The
 * fragment wraps its presenter factory so that the presenter gets the context from the
 * "filter_type" argument and its injections, and the presenter pushes the visible items back
 * through setupRecyclerAdapter. The subscriptions for the clear and apply buttons and for item
 * clicks share one CompositeDisposable: they are added in onResume and cleared in onPause. Tapping
 * an item marked as a searchable list opens a nested picker sheet for that item's key. Applying or
 * clearing also closes the parent filter sheet when there is one.
 */
package app.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.DelegateAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterBottomSheetDialogFragment
import app.injection.DebugFragmentComponent
import app.ui.base.BaseFragment2
import com.cilabs.conf.ces.R
import com.sylebex.core.models.search.SearchContext
import com.sylebex.data.filter.SearchableListFilterComponent
import com.sylebex.data.filter.item.FilterItem
import com.jakewharton.rxbinding2.view.RxView
import filter.items.BooleanFilterAdapter
import filter.items.DateRangeFilterAdapter
import filter.items.MultiSelectionFilterAdapter
import filter.items.ShortcutFilterAdapter
import filter.items.SingleSelectionFilterAdapter
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(FilterComponentPresenter::class)
class FilterComponentFragment : BaseFragment2<FilterComponentPresenter>() {
    private val disposables = CompositeDisposable()
    /**
     * Holds one delegate per kind of filter item, and each FilterItem is drawn by the delegate
     * that handles its type.
     */
    private val itemAdapter =
        DelegateAdapter<FilterItem>(
            BooleanFilterAdapter(),
            ShortcutFilterAdapter(),
            SingleSelectionFilterAdapter(),
            MultiSelectionFilterAdapter(),
            DateRangeFilterAdapter()
        )

    override fun injectComponent(component: DebugFragmentComponent) {
        component.injectMenuView(this)
    }

    override fun getScreenName(): String {
        return "Filter component view"
    }

    override fun initViews() {
        // The presenter's searchContext is lateinit, so a presenter built by the unwrapped factory
        // would have no search context.
        val filterPresenterFactory = presenterFactory
        presenterFactory =
            PresenterFactory {
                (filterPresenterFactory.createPresenter() as FilterComponentPresenter).apply {
                    // A missing argument makes this cast throw, so the fragment has to be created
                    // through newInstance.
                    searchContext = this@FilterComponentFragment.arguments?.getSerializable("filter_type") as SearchContext
                    this@FilterComponentFragment.fragmentComponent.injectFilterComponentPresenter(this)
                }
            }
    }

    /**
     * Because of the as? cast, this does nothing when the parent is not a
     * FilterBottomSheetDialogFragment.
     */
    private fun dismissParentFilter() {
        (parentFragment as? FilterBottomSheetDialogFragment)?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_component, container, false)
    }

    /**
     * Items sent through setupRecyclerAdapter go into the itemAdapter field, whether or not
     * setupRecyclerView has attached it yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as FilterComponentPresenter).bindFilters(savedInstanceState)
        setupRecyclerView()
    }

    override fun onPause() {
        // Clearing, rather than disposing, keeps the CompositeDisposable usable, so onResume can
        // add new subscriptions each time.
        unsubscribeClicks()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        subscribeClicks()
        // The item-click subscription goes into the same container as the button clicks, so
        // onPause removes all three together.
        disposables.add(itemAdapter.itemClickEvents.subscribe {
            it.showSearchableListFilter()
        })
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the view, so it is emptied and unlinked from the
        // destroyed RecyclerView.
        itemAdapter.clear()
        requireView().findViewById<RecyclerView>(R.id.filters).adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.filters).apply {
            adapter = itemAdapter
            setHasFixedSize(true)
            // Inserting the divider at index 0 places it before any other item decorations.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Replaces the whole list: clear, add, then a full notifyDataSetChanged. For example,
     * receiving three items after five leaves exactly three rows.
     */
    fun setupRecyclerAdapter(filterItems: List<FilterItem>) {
        itemAdapter.clear()
        itemAdapter.addItems(filterItems)
        itemAdapter.notifyDataSetChanged()
    }

    private fun unsubscribeClicks() {
        with(disposables) {
            clear()
        }
    }

    /**
     * Each button first calls the presenter and only then closes the parent sheet, so the search
     * event is published before the sheet is dismissed.
     */
    private fun subscribeClicks() {
        with(disposables) {
            addAll(
                RxView.clicks(requireView().findViewById<View>(R.id.clear_filter)).subscribe {
                    (presenter as FilterComponentPresenter).clearFilter()
                    dismissParentFilter()
                },
                RxView.clicks(requireView().findViewById<View>(R.id.apply_filter)).subscribe {
                    (presenter as FilterComponentPresenter).applyFilter()
                    dismissParentFilter()
                }
            )
        }
    }

    private fun FilterItem.showSearchableListFilter() {
        if (this is SearchableListFilterComponent && showAsSearchableListComponent) {
            // Looking up the tag stops a second picker sheet from opening while one is already
            // shown.
            if (childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.tag) == null) {
                FilterItemBottomSheetDialogFragment.newInstance(key)
                    .show(childFragmentManager, FilterItemBottomSheetDialogFragment.tag)
            }
        }
    }

    companion object Factory {
        private val TAG = FilterComponentFragment::class.java.simpleName

        /**
         * Stores the context under "filter_type", the key that initViews reads back.
         */
        fun newInstance(searchContext: SearchContext) = FilterComponentFragment().apply {
            arguments = Bundle().apply {
                putSerializable("filter_type", searchContext)
            }
        }
    }
}
