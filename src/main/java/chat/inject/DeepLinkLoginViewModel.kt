package chat.inject

import analytics.Analytics
import androidx.lifecycle.LiveData
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.chat2.AttendanceSyncUseCase
import app.error.ErrorMapper
import com.sylebex.data.session.SessionDisposable
import com.sylebex.features.chat.usecase.InitializationUseCase
import login.LoginUseCase

/**
 * Sign-in with the token of a LOGIN deep link ([DeepLinkLoginFragment]): the token is exchanged for a
 * session, then the same steps as the booking-reference sign-in run (the user's attendance, the
 * login events, the chat start). A failure clears what the attempt stored and is reported with the
 * alert the error maps to.
 */
class DeepLinkLoginViewModel(
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val initializationUseCase: InitializationUseCase,
    private val loginUseCase: LoginUseCase,
    private val attendanceSyncUseCase: AttendanceSyncUseCase,
    private val sessionDisposable: SessionDisposable,
    private val errorMapper: ErrorMapper,
    private val analytics: Analytics
) : RxViewModel() {

    sealed class Event {
        object Loading : Event()
        object LoginCompleted : Event()
        class LoginFailed(val alert: ErrorAlert?, val throwable: Throwable) : Event()
    }

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    fun login(token: String) {
        loginUseCase
            .login(LoginUseCase.LoginParams(token = token))
            .andThen(attendanceSyncUseCase.syncAttendance(Unit))
            .doOnComplete {
                firebaseAnalyticTracker.logLoginMagicLink()
                analytics.trackUserLogin()
            }
            .andThen(initializationUseCase.execute(Unit))
            .subscribeCompletableWithDefaults(
                onSubscribe = { mutableEvents.value = Event.Loading },
                onError = ::onLoginError,
                onComplete = { mutableEvents.value = Event.LoginCompleted }
            )
    }

    private fun onLoginError(throwable: Throwable) {
        sessionDisposable.dispose().subscribeCompletableWithDefaults(doOnFinally = {})
        errorMapper.extract(throwable)
            .subscribeSingleWithDefaults(
                onError = { mutableEvents.value = Event.LoginFailed(null, throwable) },
                onSuccess = { mutableEvents.value = Event.LoginFailed(it, throwable) }
            )
    }
}
