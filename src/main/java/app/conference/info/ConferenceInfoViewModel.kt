/*
 * Loads the conference info items once and turns user actions into navigation events for the
 * fragment. The load starts in init, as soon as the view model is constructed. A success publishes
 * the list as an ItemsState, while a failure is only logged, so items then never gets a value.
 * Back and item clicks each set a NavigationEvent, and an item click carries that item's title and
 * url for the web view.
 */
package app.conference.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.wiring.GetConferenceInfoDataUseCase
import app.conference3.ConferenceInfoItem
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import logging.Logger

class ConferenceInfoViewModel(
    private val getConferenceInfoDataUseCase: GetConferenceInfoDataUseCase
) : RxViewModel() {

    /**
     * Navigation uses a SingleLiveEvent kept apart from the list's MutableLiveData, so the
     * fragment handles screen changes and list content with separate observers.
     */
    private val mutableNavigationEvents = SingleLiveEvent<ConferenceInfoViewModel.NavigationEvent>()
    val navigationEvents: LiveData<ConferenceInfoViewModel.NavigationEvent> =
        mutableNavigationEvents

    private val mutableItems = MutableLiveData<ConferenceInfoViewModel.ItemsState>()
    val items: LiveData<ConferenceInfoViewModel.ItemsState> = mutableItems

    private fun handleGetConferenceInfoDataSuccess(items: List<ConferenceInfoItem>) {
        mutableItems.setValue(ConferenceInfoViewModel.ItemsState.ShowConferenceInfoItems(items))
    }

    init {
        subscribeSingleWithDefaults(
            getConferenceInfoDataUseCase.execute(Unit),
            doOnSuccess = ::handleGetConferenceInfoDataSuccess,
            doOnError = ::handleGetConferenceInfoDataError
        )
    }

    fun onBackClicked() {
        mutableNavigationEvents.setValue(ConferenceInfoViewModel.NavigationEvent.Back)
    }

    fun onItemClicked(it: ConferenceInfoItem) {
        mutableNavigationEvents.setValue(
            ConferenceInfoViewModel.NavigationEvent.NavigateToWebView(it.title, it.url)
        )
    }

    private fun handleGetConferenceInfoDataError(error: Throwable) {
        Logger.error(error, "There was an error retrieving firebase items")
    }

    sealed class NavigationEvent {
        object Back : ConferenceInfoViewModel.NavigationEvent()
        data class NavigateToWebView(val title: String, val url: String) :
            ConferenceInfoViewModel.NavigationEvent()
    }

    sealed class ItemsState {
        data class ShowConferenceInfoItems(val items: List<ConferenceInfoItem>) :
            ConferenceInfoViewModel.ItemsState()
    }
}
