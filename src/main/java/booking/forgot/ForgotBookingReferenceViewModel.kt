/*
 * Validates the entered email, runs the booking-reference request through the use case, and
 * reports progress on two streams: events carries the form's UiEvent values and state carries the
 * one NavigationEvent. An empty email stops before any request. Otherwise Loading is posted first,
 * followed by either Success or ShowApiError. Dismiss is posted only when the view calls
 * postDismiss.
 */
package booking.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import login.ForgotBookingReferenceUseCase

class ForgotBookingReferenceViewModel(
    private val forgotBookingReferenceUseCase: ForgotBookingReferenceUseCase,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker
) : RxViewModel() {

    private val mutableState = SingleLiveEvent<NavigationEvent>()
    val state: LiveData<NavigationEvent> get() = mutableState

    private val mutableEvents = MutableLiveData<UiEvent>()
    val events: LiveData<UiEvent> get() = mutableEvents

    init {
        // Runs once per view model instance, so a configuration change that keeps the instance
        // logs no second screen view.
        firebaseAnalyticTracker.logScreenViewOpened(screenTitle = ScreenTitle.FORGOT_ID)
    }

    fun postDismiss() = mutableState.postValue(NavigationEvent.Dismiss)

    fun requestReference(email: String) {
        if (email.isEmpty()) {
            mutableEvents.postValue(UiEvent.EmptyEmail)
            return
        }

        // Both values go through postValue, so if Loading and the result are both posted before
        // the main thread runs, observers may see only the result.
        mutableEvents.postValue(UiEvent.Loading)
        subscribeCompletableWithDefaults(
            completable = forgotBookingReferenceUseCase
                .forgotBookingReference(
                    email = email
                ),
            onError = ::onForgotBookingReferenceError,
            onComplete = ::onForgotBookingReferenceSuccess
        )
    }

    private fun onForgotBookingReferenceSuccess() = mutableEvents.postValue(UiEvent.Success)

    private fun onForgotBookingReferenceError(throwable: Throwable) = mutableEvents.postValue(UiEvent.ShowApiError(throwable))

    sealed class UiEvent {
        object Success : UiEvent()
        object Loading : UiEvent()
        data class ShowApiError(val throwable: Throwable) : UiEvent()
        object EmptyEmail : UiEvent()
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }
}
