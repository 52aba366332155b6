package session

import androidx.lifecycle.LiveData
import com.sylebex.data.session.SessionDisposer
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent

/**
 * Maps each SessionDisposer state one-to-one onto a ViewState object, so observers of state only
 * ever see Starting, NavigateToLogin (error) or NavigateToDeepLink (end).
 */
class SessionStatusViewModel(
    private val sessionDisposer: SessionDisposer
) : RxViewModel() {

    private val mutableState = SingleLiveEvent<ViewState>()
    val state: LiveData<ViewState> = mutableState

    fun observeSessionState() {
        sessionDisposer.stateObservable.subscribeMaybe { newState ->
            when (newState) {
                SessionDisposer.State.STARTING -> mutableState.value = ViewState.Starting
                SessionDisposer.State.ERROR -> mutableState.value = ViewState.NavigateToLogin
                SessionDisposer.State.END -> mutableState.value = ViewState.NavigateToDeepLink
            }
        }
    }

    sealed class ViewState {
        object Starting : ViewState()
        object NavigateToLogin : ViewState()
        object NavigateToDeepLink : ViewState()
    }
}
