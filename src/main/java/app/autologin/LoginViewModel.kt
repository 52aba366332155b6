/*
 * Drives the sign-in screen: it reads stored credential pairs and either shows them as UI state or
 * signs in with the first pair. Sign-in runs as one ordered Completable chain, and loadCredentials
 * may start it by calling login. Every login attempt ends in either onLoginError or
 * onLoginSuccess. Progress, failures and the post-login onboarding decision are sent as LoginEvent
 * values through eventSource, while the credential list goes to uiStateSource.
 */
package app.autologin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.chat2.AttendanceSyncUseCase
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.session.SessionDisposer
import com.sylebex.features.chat.usecase.InitializationUseCase
import logging.Logger
import login.LoginCredentialsReader
import login.LoginUseCase
import login.LoginUseCase.LoginParams
import app.logout.LogoutUseCase
import app.refresh.PeriodicalRefreshWorker
import app.userflow.OnboardingStateUseCase
import app.userflow.ShouldDownloadOnboardingUseCase

class LoginViewModel(
    private val initializationUseCase: InitializationUseCase,
    private val loginUseCase: LoginUseCase,
    private val createAttendanceOfMeUseCase: AttendanceSyncUseCase,
    private val preferenceDisposable: SessionDisposable,
    private val authPeriodicallyExecuteUseCaseCollection: PeriodicalRefreshWorker,
    private val logoutUseCase: LogoutUseCase,
    private val isOnboardingAvailableUseCase: ShouldDownloadOnboardingUseCase,
    private val getCredentialsForAutoLoginUseCase: LoginCredentialsReader,
    private val sessionDisposer: SessionDisposer,
    private val getOnboardingStateUseCase: OnboardingStateUseCase
) : RxViewModel() {

    /**
     * Holds the credential list for display and is written only by loadCredentials when auto
     * sign-in is off.
     */
    private val uiStateSource = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = uiStateSource

    /**
     * Carries loading, error and navigation signals, which are exposed read-only as events.
     */
    private val eventSource = SingleLiveEvent<LoginEvent>()
    val events: LiveData<LoginEvent> = eventSource

    /**
     * Loads the saved credentials. With auto sign-in the first pair (email, booking reference)
     * is used to log in, otherwise the credentials are published as UI state.
     */
    fun loadCredentials(autoLogin: Boolean) {
        getCredentialsForAutoLoginUseCase.execute(Unit).subscribeSingleWithDefaults(
            onError = { eventSource.setValue(LoginEvent.ErrorEvent(it.message ?: "Error occurred")) },
            onSuccess = {
                if (autoLogin) {
                    // first() needs at least one saved pair; with an empty list it throws
                    // NoSuchElementException and no login starts. Each pair is read as (email,
                    // booking reference).
                    with(it.first()) { login(first, second) }
                } else {
                    uiStateSource.setValue(UiState(it))
                }
            }
        )
    }

    /**
     * Login with the following credentials.
     * Calling it will logout first
     */
    fun login(email: String, bookingReference: String) {
        // The steps run strictly in sequence, each starting only when the previous one completes.
        // A failure in dispose, login, attendance sync or initialization skips the remaining steps
        // and reaches onLoginError. Only logout errors are turned into completion, so a failed
        // logout does not stop the new sign-in.
        sessionDisposer.dispose()
            .andThen(logoutUseCase.execute(Unit).onErrorComplete())
            .andThen(loginUseCase.login(LoginParams(email, bookingReference)))
            .andThen(createAttendanceOfMeUseCase.syncAttendance(Unit))
            .andThen(initializationUseCase.execute(Unit))
            .subscribeCompletableWithDefaults(
                onSubscribe = { eventSource.setValue(LoginEvent.LoadingEvent(true)) },
                onTerminate = { eventSource.setValue(LoginEvent.LoadingEvent(false)) },
                onError = ::onLoginError,
                onComplete = ::onLoginSuccess
            )
    }

    private fun onLoginError(e: Throwable) {
        Logger.error(e, "Handling Login error")

        // Clears stored preferences after a failed attempt; its result is not awaited, so the
        // error event below is sent straight away.
        preferenceDisposable.dispose().subscribeCompletableWithDefaults(onComplete = {})

        // The message comes from the cause first, then from the exception itself, then from a
        // fixed text. For example, a wrapper whose cause says "Invalid reference" shows "Invalid
        // reference".
        eventSource.setValue(
            LoginEvent.ErrorEvent(e.cause?.message ?: e.message ?: "Error occurred")
        )
    }

    private fun onLoginSuccess() {
        // Periodic refresh is scheduled only after the whole chain has succeeded.
        authPeriodicallyExecuteUseCaseCollection.schedule()
        // When this returns false, the onboarding state is never queried and NoOnboardingEvent is
        // sent directly.
        if (isOnboardingAvailableUseCase.shouldDownloadOnboarding(Unit)) {
            // Each onboarding state maps to one navigation event; Ready yields the same
            // NoOnboardingEvent as the else branch.
            eventSource.setValue(
                when (getOnboardingStateUseCase.getOnboardingState(Unit)) {
                    OnboardingStateUseCase.OnboardingState.NotDownloaded -> LoginEvent.OnboardingStepEvent
                    OnboardingStateUseCase.OnboardingState.BeforeOnboarding -> LoginEvent.SkipOnboardingEvent
                    OnboardingStateUseCase.OnboardingState.Ready -> LoginEvent.NoOnboardingEvent
                    OnboardingStateUseCase.OnboardingState.NotOnboarded -> LoginEvent.OnboardingDoneEvent
                }
            )
        } else {
            eventSource.setValue(LoginEvent.NoOnboardingEvent)
        }
    }

    /**
     * Each pair is (email, booking reference), in the order the credentials reader returned them.
     */
    data class UiState(val credentials: List<Pair<String, String>>)

    sealed class LoginEvent {
        class LoadingEvent(val isLoading: Boolean) : LoginEvent()
        class ErrorEvent(val message: String) : LoginEvent()
        object OnboardingStepEvent : LoginEvent()
        object SkipOnboardingEvent : LoginEvent()
        object NoOnboardingEvent : LoginEvent()
        object OnboardingDoneEvent : LoginEvent()
    }
}
