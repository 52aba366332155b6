/*
 * Backs the item picker sheet. On creation it reads the filter component from FilterStore, and for
 * each attached view it looks up the item by itemKey and shows either the item or an error. The
 * item it finds is kept as selectionListener, so subitem changes coming from the sheet become
 * onSelected or onUnselected calls on that item. itemKey is set by the sheet's presenter factory
 * when the presenter is built.
 */
package app.filter.ui

import android.os.Bundle
import logging.Logger
import app.presenter.BaseRxPresenter
import app.search.inject.FilterItemStore
import app.search.inject.FilterStore
import app.util.OptionalViewUtils
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.Selectable
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import javax.inject.Inject

class FilterItemPresenter : BaseRxPresenter<FilterItemBottomSheetDialogFragment>() {

    var itemKey: String? = null

    @Inject
    lateinit var filterComponentDelegate: FilterStore

    @Inject
    lateinit var filterItemStore: FilterItemStore

    var selectionListener: Selectable? = null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        loadItem()
    }

    private fun loadItem() {
        // The component is read once here, and every later view is drawn from that same object.
        val filterComponent = filterComponentDelegate.getFilterComponent()

        add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe({ renderItem(filterComponent, it) }, ::logLoadError)
        )
    }

    override fun onDestroy() {
        selectionListener = null
        super.onDestroy()
    }

    private fun renderItem(filterComponent: FilterComponent, view: FilterItemBottomSheetDialogFragment) {
        // When getItem returns null, the sheet shows its error state instead.
        filterComponent.getItem(itemKey)?.run {
            view.showItem(this)
            // This cast throws if the found item does not implement Selectable.
            selectionListener = this as Selectable
        } ?: view.showError()
    }

    private fun logLoadError(error: Throwable) {
        Logger.error(error, "Cannot load the view")
    }

    /**
     * The subitem's isSelected state after the change decides whether the item is told about a
     * selection or an unselection.
     */
    fun onSubitemSelectionChanged(it: SingleSelectableFilterSubitem) {
        if (it.isSelected) {
            selectionListener?.onSelected(it)
        } else {
            selectionListener?.onUnselected(it)
        }
    }
}
