/*
 * Hosts the filter bottom sheet: a list of schedule categories above a container that shows a
 * child filter fragment for the chosen category. Taps on list items go to the presenter, which
 * flips the item through setFilterItemSelected and then calls showSearchFragment or
 * removeSearchFragment; apply and reset record the close and dismiss the sheet. Dependencies are
 * injected in onCreate before the presenter factory is wrapped. The list is filled in
 * onViewCreated before the presenter restores the current search context, and click subscriptions
 * exist only between onResume and onPause.
 */
package app.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.item.ScheduleItem
import app.filter2.FilterComponentAdapter
import app.filter2.FilterComponentItem
import app.filter2.FilterSelectionManager
import app.injection.DebugFragmentComponent
import app.injection.getActivityComponent
import app.resid.ResourceIds
import app.rx.DisposableBag
import app.rx.view.ViewClicks
import app.search2.AttendanceCategory
import app.ui.base.BaseMvpBottomSheet
import com.cilabs.conf.ces.R
import com.sylebex.view.ButtonWithLoaderView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

/**
 * Root bottom sheet of the filter component. It hosts a container whose child fragment
 * is swapped for the selected search context.
 */

@RequiresPresenter(FilterBottomSheetPresenter::class)
class FilterBottomSheetDialogFragment : BaseMvpBottomSheet<FilterBottomSheetPresenter>() {

    /**
     * Injected through fragmentComponent in onCreate; it must be set before any child fragment is
     * shown or onDestroy runs.
     */
    lateinit var factory: FilterFragmentFactory
    /**
     * Built on first use; it is both the list's RecyclerView adapter and the holder of each row's
     * selected state.
     */
    private val viewModel: FilterSelectionManager by lazy {
        FilterSelectionManager(FilterComponentAdapter())
    }

    /**
     * Holds the click subscriptions made in onResume; clearing it in onPause means each resume
     * starts with one set of listeners instead of stacking duplicates.
     */
    private val disposables = DisposableBag()
    private lateinit var fragmentComponent: DebugFragmentComponent



    /**
     * Must run before the presenter is created, because providePresenter reads fragmentComponent.
     */
    private fun injectDependencies() {
        fragmentComponent = DebugFragmentComponent.factory.create(getActivityComponent(requireActivity()))
        fragmentComponent.injectFilterBottomSheetDialogFragment(this@FilterBottomSheetDialogFragment)
    }

    private fun setupBottomSheetBehavior() {
        if (dialog != null) {
            (dialog as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
            }
        }
    }

    private fun initPresenter() {
        // Wrap the inherited factory so the created presenter gets its dependencies injected
        val superFactory = presenterFactory
        presenterFactory = PresenterFactory { providePresenter(superFactory) }
    }

    private fun providePresenter(presenterFactory: PresenterFactory<FilterBottomSheetPresenter>?) =
        presenterFactory!!.createPresenter().apply {
            fragmentComponent.injectFilterBottomSheetPresenter(this)
        }

    private fun populateFilterList() {
        // Clearing first makes a repeated call replace the rows; every ScheduleItem value becomes
        // one unselected row, and refresh redraws the list.
        viewModel.clear()
        viewModel.appendItems(ScheduleItem.values().map {
            FilterComponentItem(
                it,
                selected = false
            )
        })
        viewModel.refresh()
    }

    private fun bindViewEvents() {
        (view?.findViewById<ButtonWithLoaderView>(ResourceIds.loaderButton))!!.isEnabled = false
        disposables.addAll(
            viewModel.itemClickEvents.subscribe { handleItemSelection(it) },
            ViewClicks.clicks(view?.findViewById<View>(ResourceIds.applyButton)).subscribe {
                onApplyClicked(it)
            },
            ViewClicks.clicks(view?.findViewById<View>(ResourceIds.resetButton)).subscribe {
                onResetClicked(it)
            }
        )
    }

    private fun handleItemSelection(filterComponentItemWrapper: FilterComponentItem) {
        presenter.onItemToggled(filterComponentItemWrapper)
    }

    private fun onApplyClicked(o: Any?) {
        presenter.trackFilterApplied()
        dismiss()
    }

    private fun onResetClicked(o: Any?) {
        // Reset publishes the dismiss event and records the clearing before the close is recorded
        // and the sheet goes away.
        presenter.clearSelection()
        presenter.trackFilterApplied()
        dismiss()
    }


    private fun setupRecycler() {
        (view?.findViewById<RecyclerView>(ResourceIds.filterList))!!.adapter = viewModel
        populateFilterList()
    }

    /**
     * Removes the child fragment from the view.
     */
    fun removeSearchFragment() {
        // Does nothing when the container is empty.
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Display the child fragment for the specified context
     * @param searchContext The category the child fragment will represent.
     */
    fun showSearchFragment(searchContext: AttendanceCategory) {
        "Selected item: $searchContext".apply {

        }
        // The fragment comes from the factory's cache, so one category always reuses the same
        // instance; it is tagged with the category name and pushed on the back stack.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.fragmentContainer,
                factory.getFragmentFor(searchContext),
                searchContext.name
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Display the child fragment for the specified context and mark the matching item
     * in the list as selected.
     * @param searchContext The category the child fragment will represent.
     */
    fun showFragmentForContext(searchContext: AttendanceCategory) {
        // Same transaction as showSearchFragment, used when restoring a context rather than
        // reacting to a tap.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.fragmentContainer,
                factory.getFragmentFor(searchContext),
                searchContext.name
            )
            .addToBackStack(null)
            .commit()

        // Set selected
        viewModel.selectByContextType(searchContext, true)
    }

    /**
     * The dialog sets its sheet's height to the screen height minus a top offset.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FullHeightBottomSheetDialog(requireContext(), theme)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        initPresenter()
    }

    fun setFilterItemSelected(filterComponentItemWrapper: FilterComponentItem, b: Boolean) {
        // Called by the presenter after it computes the flipped selected flag.
        viewModel.selectItem(filterComponentItemWrapper, b)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_filter_bottom_sheet, container, false)
    }

    override fun onDestroy() {
        // After this every lookup in the factory yields a blank Fragment.
        factory.clear()
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindViewEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup the bottom sheet fragment behavior
        setupBottomSheetBehavior()
        // The list must be filled before loadSearchContext, since populateFilterList resets every
        // row to unselected and would undo the row that showFragmentForContext marks.
        setupRecycler()
        presenter.loadSearchContext(savedInstanceState)


    }


    companion object {
        val TAG: String = FilterBottomSheetDialogFragment::class.java.simpleName
        /** [TAG] under the name that the search screen finds the sheet by. */
        val tag: String get() = TAG
        fun newInstance() = FilterBottomSheetDialogFragment()
    }
}
