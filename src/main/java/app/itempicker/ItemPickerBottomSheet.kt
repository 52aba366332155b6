/*
 * A base bottom sheet that picks one labeled item from a searchable list. Subclasses pass their
 * items to showItems, and the title is read from the TITLE argument. onViewCreated attaches the
 * filterable adapter to the search view, builds a single-select controller over it, expands the
 * sheet and connects any listener given through onItemClick. The search view and back button are
 * active from resume to pause. A pick calls the listener, hides the keyboard and dismisses the
 * sheet.
 */
package app.itempicker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseBottomSheetFragment
import app.filter.FullHeightBottomSheetDialog
import com.cilabs.conf.ces.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import app.ui.binding2.ItemPickerBinding
import app.ui2.hideKeyboard
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import app.labels.Labeled
import ui.radiofilter.FilterableDelegateAdapter
import ui.radiofilter.RadioFilterSubitemDelegate
import app.filter3.SingleSelectController
import util.viewBinding

abstract class ItemPickerBottomSheet constructor(
    @LayoutRes private val layoutRes: Int = R.layout.fragment_dialog_item_picker_bottom_sheet
) : BaseBottomSheetFragment() {

    override val binding: ItemPickerBinding by viewBinding(ItemPickerBinding::bind)
    /**
     * Built in bindAdapter and disposed in onDestroyView.
     */
    private var subscription: SingleSelectController? = null
    /**
     * Cleared in onPause and filled again in onResume.
     */
    private val disposables = CompositeDisposable()
    private val searchView by lazy { binding.searchView }

    /** What a picked item is handed to, set by [onItemClick] before the sheet's view is made. */
    private var onItemPicked: ((Labeled) -> Unit)? = null

    /**
     * One adapter, made with the fragment, is shared by the search view and the single-select
     * controller.
     */
    private val adapter =
        FilterableDelegateAdapter(
            delegate = RadioFilterSubitemDelegate()
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // configureBottomSheet casts the dialog to BottomSheetDialog, so what this returns must be
        // one.
        return FullHeightBottomSheetDialog(requireContext(), theme)
    }

    override fun getLayoutResId(): Int = layoutRes

    protected fun showItems(itemPickerUiModels: List<Labeled>) {
        // Throws if the arguments lack TITLE, so the caller must set it before items are shown.
        val title = arguments?.getString(TITLE) ?: throw IllegalStateException("The title need to be set")

        searchView.apply {
            this.title = title
            // With the title "Country", the search hint is formatted with "country", lowercased in
            // the default locale.
            hint = String.format(getString(R.string.search_filter_for_label), title.lowercase(Locale.getDefault()))
            setItems(itemPickerUiModels)
        }
    }

    override fun onDestroyView() {
        subscription?.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        searchView.clearSubscriptions()
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Paired with clearSubscriptions in onPause.
        searchView.initialize()

        disposables.add(RxView.clicks(binding.backButton).subscribe {
            dismiss()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView.run {
            setAdapterAndListener(adapter)
        }

        bindAdapter()
        configureBottomSheet()
        // This is wired only if onItemClick ran before the view was made. Items that are not
        // Labeled are ignored.
        onItemPicked?.let { picked -> setOnItemClickListener { item -> (item as? Labeled)?.let(picked) } }
    }

    /** Shows the sheet under [tag], as the profile form opens its pickers. */
    fun showPicker(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** Hands the item that the user picks to [listener]; the sheet then closes. Set before the sheet shows. */
    fun onItemClick(listener: (Labeled) -> Unit) {
        onItemPicked = listener
    }

    /**
     * After the given listener runs, the keyboard is hidden and the sheet is dismissed.
     */
    fun setOnItemClickListener(itemClickListener: (Any) -> Unit) {
        searchView.run {
            setItemSelectedListener { item ->
                itemClickListener(item)
                searchView.hideKeyboard()
                dismiss()
            }
        }
    }

    private fun bindAdapter() {
        subscription = SingleSelectController.Builder()
            .setAdapter(adapter)
            .build()
    }

    private fun configureBottomSheet() {
        // The dialog is null when the fragment is not shown as a dialog, and then nothing is
        // changed.
        if (dialog != null) {
            val bottomSheet: BottomSheetDialog = dialog as BottomSheetDialog
            val behaviour: BottomSheetBehavior<FrameLayout> = bottomSheet.behavior
            // The sheet opens fully expanded, and because it is hideable it can be dragged down to
            // close.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.isHideable = true
        }
    }

    companion object {
        /**
         * The argument key whose string showItems uses as both title and search hint.
         */
        const val TITLE = "TITLE"
    }
}
