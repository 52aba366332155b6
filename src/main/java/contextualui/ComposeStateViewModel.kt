/*
 * Exposes a UI state whose only case is EmptyState; resetState sets it on the private
 * SingleLiveEvent, and observers read it through the read-only uiState LiveData.
 */
package contextualui

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent

class ComposeStateViewModel : RxViewModel() {
    private val _uiState = SingleLiveEvent<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    sealed class UiState {
        object EmptyState : UiState()
    }

    fun resetState() {
        _uiState.value = UiState.EmptyState
    }
}
