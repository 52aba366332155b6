/*
 * A full-height bottom sheet for picking the values of one filter item, named by the
 * "FILTER_KEY_ITEM" argument. onCreate builds its own DebugFragmentComponent and wraps the
 * presenter factory so each FilterItemPresenter gets the key and its injections. The presenter
 * then calls showItem or showError. showItem picks a checkbox or radio-button adapter from the
 * item's type, gives it and the item's values to the SearchView, and sends every selection change
 * back to the presenter. The SearchView subscriptions and the back-button click are set up in
 * onResume and removed in onPause.
 */
package app.filter.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filter.FullHeightBottomSheetDialog
import app.filter3.SingleSelectController
import app.filter4.CheckBoxFilterAdapter
import app.filter4.RadioButtonFilterAdapter
import app.injection.DebugFragmentComponent
import app.injection.getActivityComponent
import app.ui.base.BaseMvpBottomSheet
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.Selectable
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.item.SingleSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import com.sylebex.view.SearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(FilterItemPresenter::class)
class FilterItemBottomSheetDialogFragment : BaseMvpBottomSheet<FilterItemPresenter>() {

    /**
     * Set only when the shown item is a SingleSelectionFilterItem, and disposed in onDestroyView.
     */
    private var selectionManager: SingleSelectController? = null

    private val disposables = CompositeDisposable()
    private lateinit var fragmentComponent: DebugFragmentComponent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullHeightBottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBottomSheetBehavior()
    }

    private fun applyBottomSheetBehavior() {
        if (dialog != null) {
            // The cast relies on onCreateDialog returning a BottomSheetDialog subtype. When there
            // is no dialog, the behavior is left unchanged.
            val bottomSheet = dialog as BottomSheetDialog
            val behavior = bottomSheet.behavior
            // Opens fully expanded while still letting the user swipe the sheet away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component has to exist before initPresenter, because the wrapped factory injects the
        // presenter through it.
        initFragmentComponent()
        initPresenter()
    }

    private fun initPresenter() {
        val factory = presenterFactory
        presenterFactory = PresenterFactory {
            // The !! throws if the base class supplies no factory.
            factory!!.createPresenter().apply {
                itemKey = this@FilterItemBottomSheetDialogFragment.arguments?.getString("FILTER_KEY_ITEM")
                this@FilterItemBottomSheetDialogFragment.fragmentComponent.injectFilterItemPresenter(this)
            }
        }
    }

    private fun initFragmentComponent() {
        fragmentComponent = DebugFragmentComponent.create(requireActivity().getActivityComponent()).also {
            it.injectButtonLoaderView(this@FilterItemBottomSheetDialogFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_item_picker_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        selectionManager?.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with the initialize call in onResume, so the search subscriptions exist only while
        // the sheet is resumed.
        requireView().findViewById<SearchView>(R.id.items_search).clearSubscriptions()
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<SearchView>(R.id.items_search).initialize()
        disposables.addAll(RxView.clicks(requireView().findViewById<View>(R.id.back_button)).subscribe {
            dismiss()
        })
    }

    /**
     * The title also builds the hint, in lowercase: a title of "Country" puts "country" into the
     * formatted label. An item that is not Selectable gets an empty value list.
     */
    fun showItem(item: FilterItem) {
        setupAdapter(item)
        requireView().findViewById<SearchView>(R.id.items_search).run {
            title = item.title
            hint = getString(R.string.search_filter_for_label).format(item.title.lowercase())
            setItems((item as? Selectable)?.values ?: emptyList())
        }
    }

    fun showError() {
        requireView().findViewById<SearchView>(R.id.items_search).run {
            showEmptyState(getString(R.string.search_filter_error_title))
        }
    }

    fun setupAdapter(filterItem: FilterItem) {
        // Multi-selection items get checkboxes; every other item type gets radio buttons.
        val adapter = filterItem.run {
            when (this) {
                is MultiSelectionFilterItem -> arrayOf(
                        CheckBoxFilterAdapter()
                )
                else -> arrayOf(
                        RadioButtonFilterAdapter()
                )
            }
        }.let {
            FilterSubitemAdapter(*it)
        }

        // The controller is built on the same adapter that the SearchView receives below.
        if (filterItem is SingleSelectionFilterItem) {
            selectionManager = SingleSelectController.Builder()
                    .setAdapter(adapter)
                    .build()
        }

        requireView().findViewById<SearchView>(R.id.items_search).run {
            // Each changed value is cast to SingleSelectableFilterSubitem before the presenter
            // receives it.
            setAdapterAndListener(adapter, {
                presenter.run {
                    onSubitemSelectionChanged(it as SingleSelectableFilterSubitem)
                }
            })
        }
    }
    companion object {
        val tag = FilterItemBottomSheetDialogFragment::class.java.simpleName
        /**
         * The key is stored under "FILTER_KEY_ITEM", the name that initPresenter reads back.
         */
        fun newInstance(keyItem: String) = FilterItemBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString("FILTER_KEY_ITEM", keyItem)
            }
        }
    }
}
