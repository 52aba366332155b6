/*
 * Loads the country list through a use case and publishes it as LiveData of CountryItem values
 * ready for a picker. loadCountries saves the region to mark as selected, then maps each loaded
 * country to an item with a label and a calling code. Every call publishes a new CountryList.
 */
package app.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.country.domain.CountryListUseCase
import app.country2.Country
import app.labels.Labeled

class CountryPickerViewModel(
    private val getCountryUseCase: CountryListUseCase
) : RxViewModel() {

    /**
     * Set by loadCountries before any mapping, because toItems reads it. A null region becomes "",
     * which matches no real alpha-2 code.
     */
    private lateinit var defaultCountryRegion: String
    private val countriesMutable = MutableLiveData<CountryList>()
    val countries: LiveData<CountryList> = countriesMutable

    /**
     * Calling code 44 and name "United Kingdom" give the label "+44 United Kingdom" and the
     * calling code "+44". The region matches case-insensitively, so "gb" selects "GB".
     */
    private fun List<Country>.toItems() =
        map { country ->
            CountryItem(
                label = "+${country.callingCode} ${country.name}",
                isSelected = country.alpha2Code.equals(defaultCountryRegion, true),
                region = country.alpha2Code,
                callingCode = "+" + country.callingCode
            )
        }

    fun loadCountries(defaultRegion: String?) {
        defaultCountryRegion = defaultRegion ?: ""
        getCountryUseCase.execute(Unit).subscribeSingleWithDefaults {
            countriesMutable.value = CountryList(it.toItems())
        }
    }

    class CountryItem(
        override val label: String,
        override var isSelected: Boolean,
        val region: String,
        val callingCode: String
    ) : Labeled

    class CountryList(val countries: List<CountryItem>)
}
