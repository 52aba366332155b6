/*
 * Bottom sheet listing industries to pick from. The current choice arrives as a fragment argument
 * and is used to load items through a fragment-scoped IndustryPickerViewModel.
 */
package app.industry.picker

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.itempicker.ItemPickerBottomSheet

class IndustryItemPickerBottomSheet : ItemPickerBottomSheet() {

    private val viewModel: IndustryPickerViewModel by viewModels()

    companion object {

        val TAG: String = IndustryItemPickerBottomSheet::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(title: String, selectedItem: String) =
            IndustryItemPickerBottomSheet().also {
                it.arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("SELECTED_ITEM", selectedItem)
                }
            }
    }

    /**
     * Read lazily from the arguments set by newInstance; it is null when there are no arguments or
     * no such key.
     */
    private val selectedItemArg by lazy { arguments?.getString("SELECTED_ITEM") }

    override fun injectDependencies() {
        // Observing before loading ensures the first state the ViewModel posts reaches showItems.
        viewModel.industries.observe(this, this::onItemsLoaded)
        viewModel.loadIndustries(selectedItemArg)

    }

    private fun onItemsLoaded(state: IndustryPickerViewModel.IndustriesState) {
        showItems(state.industries)
    }
}
