/*
 * Shows a bottom-sheet picker of countries. newInstance stores a title and the current selection
 * in the arguments. On injection the fragment observes the view model's countries LiveData and
 * then asks it to load for that selection. Each loaded result is passed to the base picker's
 * showItems.
 */
package app.countrypicker

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.itempicker.ItemPickerBottomSheet
import app.countrypicker.CountryItemPickerViewModel.CountriesResult

class CountryItemPickerBottomSheetDialogFragment: ItemPickerBottomSheet() {

    companion object {
        val TAG = CountryItemPickerBottomSheetDialogFragment::class.java.simpleName

        fun newInstance(title: String, selectedItem: String): CountryItemPickerBottomSheetDialogFragment {
            val args = Bundle()
            // The SELECTED_ITEM key must match the one read back by selectedItem below.
            args.putString("TITLE", title)
            args.putString("SELECTED_ITEM", selectedItem)
            val fragment = CountryItemPickerBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: CountryItemPickerViewModel by viewModels()
    /**
     * Null when there are no arguments or the key is absent; it is passed to the loader unchanged.
     */
    private val selectedItem: String? by lazy { arguments?.getString("SELECTED_ITEM") }

    override fun injectDependencies() {
        // The observer is registered before loading so the result set by loadCountries is
        // delivered, with this fragment as lifecycle owner.
        viewModel.countries.observe(this, Observer { onCountriesLoaded(it) })
        viewModel.loadCountries(selectedItem)
    }

    private fun onCountriesLoaded(result: CountriesResult) {
        showItems(result.countries)
    }
}
