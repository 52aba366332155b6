/*
 * Bottom sheet that lists country calling codes to pick from. newInstance stores the title and the
 * currently selected region in the arguments. When the base class calls injectDependencies, the
 * sheet subscribes to the view model's country list and asks it to load. Each list it receives is
 * passed to showItems.
 */
package app.country

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.itempicker.ItemPickerBottomSheet
import app.country.CountryPickerViewModel.CountryList

class CountryCodePickerSheet : ItemPickerBottomSheet() {

    private val viewModel by viewModels<CountryPickerViewModel>()
    /**
     * Read lazily from the arguments that newInstance sets. It is null if the sheet was built
     * without them, and the view model treats null as no selection.
     */
    private val selectedItem by lazy {
        arguments?.getString("SELECTED_ITEM")
    }

    companion object {
        val TAG: String = CountryCodePickerSheet::class.java.simpleName

        @Suppress("MemberVisibilityCanPrivate")
        fun getTag() = TAG

        @Suppress("MemberVisibilityCanPrivate")
        fun newInstance(title: String, selectedItem: String) = CountryCodePickerSheet().apply {
            arguments = Bundle().apply {
                putString("TITLE", title)
                putString("SELECTED_ITEM", selectedItem)
            }
        }
    }

    override fun injectDependencies() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. The observer
        // is registered before the load, so this sheet receives the result.
        viewModel.countries.observe(this, ::onCountriesLoaded)
        viewModel.loadCountries(selectedItem)
    }

    private fun onCountriesLoaded(countryList: CountryList) {
        showItems(countryList.countries)
    }

}
