/*
 * Loads selectable countries through CountryItemsLoader and publishes each result as a
 * CountriesResult, exposing only a read-only LiveData.
 */
package app.countrypicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import profile.selection.CountryItemsLoader
import selection.SelectableItem

class CountryItemPickerViewModel(private val getCountryItemPickerUseCase: CountryItemsLoader) : RxViewModel() {

    private val mutableCountries = MutableLiveData<CountriesResult>()
    val countries = mutableCountries as LiveData<CountriesResult>

    fun loadCountries(selectedItem: String?) {
        // The selection, possibly null, goes to the loader as given; assigning value is only
        // allowed on the main thread.
        getCountryItemPickerUseCase.execute(selectedItem)
                .subscribeSingleWithDefaults {
                    mutableCountries.value = CountriesResult(it)
                }
    }

    class CountriesResult(
        val countries: List<SelectableItem>
    )
}
