/*
 * Loads selectable industry labels for a given current selection and publishes them as an
 * IndustriesState through read-only LiveData.
 */
package app.industry.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.labels.selectable.SelectableLabel
import profile.selection.IndustryItemsLoader

class IndustryPickerViewModel(
    private val getIndustryItemPickerUseCase: IndustryItemsLoader
) : RxViewModel() {

    private val mutableIndustries = MutableLiveData<IndustriesState>()
    val industries: LiveData<IndustriesState> = mutableIndustries

    fun loadIndustries(selectedItem: String?) {
        subscribeSingleWithDefaults(
            getIndustryItemPickerUseCase.execute(selectedItem)
        ) {
            // Each load replaces the previous state, and observers receive the whole new list.
            mutableIndustries.value = IndustriesState(it)
        }
    }

    class IndustriesState(
        val industries: List<SelectableLabel>
    )
}
