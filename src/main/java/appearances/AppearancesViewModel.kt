/*
 * Holds the appearances shown by AppearancesFragment and a navigation stream backed by
 * SingleLiveEvent. loadAppearances fetches through the use case and posts the appearances of the
 * result. User actions post Back or ToAppearance events that the fragment reacts to.
 */
package appearances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.conference2.Appearance
import app.di.chat.GetNumberOfAppearancesUseCase

class AppearancesViewModel(
        private val getAppearancesUseCase: GetNumberOfAppearancesUseCase
) : RxViewModel() {

    private val mutableAppearances = MutableLiveData<List<Appearance>>()
    val appearances: LiveData<List<Appearance>>
        get() = mutableAppearances

    private val mutableNavigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation>
        get() = mutableNavigation

    fun loadAppearances(ids: List<String>?) {
        // A null id list requests nothing, so appearances does not emit.
        ids ?: return

        val disposable = getAppearancesUseCase
                .getNumberOfAppearances2(GetNumberOfAppearancesUseCase.GetAppearancesData(ids = ids))
                .subscribe({
                    postAppearances(it.appearances)
                    }) {
                    // errors are ignored
                }

        disposable.addDisposable()
    }

    fun onAppearanceSelected(appearance: Appearance) {
        // postValue hands the value over to the main thread, so these methods can be called from
        // any thread.
        mutableNavigation.postValue(Navigation.ToAppearance(appearance.id))
    }

    fun onBackPressed() {
        mutableNavigation.postValue(Navigation.Back)
    }

    private fun postAppearances(list: List<Appearance>) {
        mutableAppearances.postValue(list)
    }

    /**
     * Back is a singleton. ToAppearance carries only the id that the details screen is opened
     * with.
     */
    sealed class Navigation {
        object Back : Navigation()
        data class ToAppearance(val appearanceId: String) : Navigation()
    }

}
