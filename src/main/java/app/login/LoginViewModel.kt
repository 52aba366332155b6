/*
 * Holds the login screen's state and one-off events as LiveData. The UI state has no value until
 * refreshMagicLinkFailsafe runs, which copies the remote config flag into displayEmailLoginAction.
 * An email login click is first tracked for analytics and then posted as an event.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import config.RemoteConfig

class LoginViewModel constructor(
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val remoteConfigController: RemoteConfig
) : RxViewModel() {

    private val uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * Read-only view of uiState, so observers cannot set it.
     */
    private val uiStateData: LiveData<UiState> = uiState

    private val eventChannel = SingleLiveEvent<Event>()
    private val events: LiveData<Event> = eventChannel

    fun getEvents() = events

    fun getUiState() = uiStateData

    fun refreshMagicLinkFailsafe() {
        uiState.setValue(UiState(remoteConfigController.magicLinkFailsafe))
    }

    fun onEmailLoginClicked() {
        firebaseAnalyticTracker.trackEmailLoginClick()
        eventChannel.setValue(Event.EmailLoginEvent)
    }

    sealed class Event {
        object EmailLoginEvent : Event()
    }

    data class UiState(
        val displayEmailLoginAction: Boolean
    )
}
