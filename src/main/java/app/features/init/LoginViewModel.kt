/*
 * Drives the login screen: it turns remote configuration and the caller's login mode into screen
 * states on state, and turns user taps and login results into one-off LoginEvent values on events.
 * initialize must run first, because it stores useEmailLogin, which onLoginClicked reads to pick
 * between booking-reference login and magic-link login. Both login paths are Rx completables run
 * through subscribeCompletableWithDefaults, with shared handlers for errors and completion. Errors
 * also clear the session through preferenceDisposable.
 */
package app.features.init

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.analytics7.ScreenTitle
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.chat2.AttendanceSyncUseCase
import app.refresh.PeriodicalRefreshWorker
import com.cilabs.conf.ces.R
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.features.chat.usecase.InitializationUseCase
import config.RemoteConfig
import logging.Logger
import login.LoginUseCase
import login.MagicLinkUseCase
import login.MagicLinkWithEmailUseCase

class LoginViewModel(
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val initializationUseCase: InitializationUseCase,
    private val loginUseCase: LoginUseCase,
    private val magicLinkUseCase: MagicLinkUseCase,
    private val createAttendanceOfMeUseCase: AttendanceSyncUseCase,
    private val preferenceDisposable: SessionDisposable,
    private val remoteConfigController: RemoteConfig,
    private val authPeriodicallyExecuteUseCaseCollection: PeriodicalRefreshWorker,
    private val resources: Resources,
    private val crashlyticsAnalyticTracker: AnalyticsLogger,
    private val isCesBuildUseCase: IsCesBuildUseCase,
    private val magicLinkWithEmailUseCase: MagicLinkWithEmailUseCase,
) : RxViewModel() {

    /**
     * Values posted to state. Ready carries the login options, while Visible and Hidden are chosen
     * from the result of isCesBuildUseCase.
     */
    sealed class ViewState {
        class Ready(
            val ticketPurchaseTitle: String?,
            val emailLoginEnabled: Boolean,
            val magicLinkLoginEnabled: Boolean
        ) : ViewState()

        object Visible : ViewState()
        object Hidden : ViewState()
    }

    /**
     * Values posted to events, one per user action or login outcome, for the screen to act on.
     */
    sealed class LoginEvent {
        object LoginFailed : LoginEvent()
        object NavigateHome : LoginEvent()
        class OpenUrl(val url: String) : LoginEvent()
        object EmptyBookingReference : LoginEvent()
        object EmptyEmail : LoginEvent()
        object TrackForgotBookingReference : LoginEvent()
        class ShowError(val throwable: Throwable) : LoginEvent()
        object LoginCompleted : LoginEvent()
        object MagicLinkSent : LoginEvent()
        class ToggleTicketPurchase(val visible: Boolean) : LoginEvent()
        object ShowBookingReferenceHelp : LoginEvent()
        object ContactSupport : LoginEvent()
        object AttendeeNotFound : LoginEvent()
        class OpenWebPage(val title: String, val url: String) : LoginEvent()
    }

    /**
     * Written only by initialize and read by onLoginClicked. Until initialize runs it stays false,
     * so a click would follow the magic-link branch if remote config enables it.
     */
    private var useEmailLogin = false

    private val mutableState: MutableLiveData<ViewState> = MutableLiveData()
    val state: LiveData<ViewState> = mutableState

    private val mutableEvents: SingleLiveEvent<LoginEvent> = SingleLiveEvent()
    val events: LiveData<LoginEvent> = mutableEvents

    /**
     * Email is checked before the booking reference, so if both are blank only EmptyEmail is
     * posted.
     */
    private fun performBookingLogin(email: String, bookingReference: String) {
        when {
            email.isBlank() -> {
                mutableEvents.value = LoginEvent.EmptyEmail
            }
            bookingReference.isBlank() -> {
                mutableEvents.value = LoginEvent.EmptyBookingReference
            }
            else -> {
                // Runs these steps in order: login, then attendance sync, then initialization.
                // Because doOnComplete comes after the first andThen, the manual-login analytics
                // event is logged only once both login and sync have completed, and before
                // initialization starts.
                loginUseCase
                    .login(LoginUseCase.LoginParams(email, bookingReference))
                    .andThen(createAttendanceOfMeUseCase.syncAttendance(Unit))
                    .doOnComplete { firebaseAnalyticTracker.logLoginManual() }
                    .andThen(initializationUseCase.execute(Unit))
                    .subscribeCompletableWithDefaults(
                        onComplete = { mutableEvents.value = LoginEvent.NavigateHome },
                        onError = { mutableEvents.value = LoginEvent.LoginFailed },
                        doOnError = ::onLoginError,
                        doOnFinally = ::onLoginSuccess,
                    )
            }
        }
    }

    /**
     * Used as the doOnError handler for both login paths. It logs the error, clears the stored
     * session and posts one error event.
     */
    private fun onLoginError(e: Throwable) {
        Logger.logError(e, "Handling Login error")

        // The dispose completable is subscribed with an empty finally handler, and its result is
        // not waited for before the error event is posted.
        preferenceDisposable
            .dispose()
            .subscribeCompletableWithDefaults(doOnFinally = {})

        // An attendee lookup failure has its own event. For any other error, the wrapped cause is
        // shown when there is one, and otherwise the error itself.
        when (e) {
            is GetAuthenticatedAttendeeException ->
                mutableEvents.value = LoginEvent.AttendeeNotFound
            else ->
                mutableEvents.value = LoginEvent.ShowError(e.cause ?: e)
        }
    }

    /**
     * Used as the doOnFinally handler of the booking login chain. It schedules the periodic
     * refresh worker and then posts LoginCompleted.
     */
    private fun onLoginSuccess() {
        authPeriodicallyExecuteUseCaseCollection.schedule()
        mutableEvents.value = LoginEvent.LoginCompleted
    }

    /**
     * Only a blank value is rejected here. The same string is sent to whichever magic-link use
     * case the branch picks.
     */
    private fun performMagicLinkLogin(bookingReference: String) {
        when {
            bookingReference.isBlank() ->
                mutableEvents.value = LoginEvent.EmptyBookingReference
            // IsCesBuildUseCase.execute returns the result of "ces".contains("ces"), which is
            // true, so this branch is taken whenever the input is not blank.
            isCesBuildUseCase.execute(Unit) -> {
                magicLinkWithEmailUseCase
                    .requestMagicLinkWithEmail(bookingReference)
                    .subscribeCompletableWithDefaults(
                        onComplete = { mutableEvents.value = LoginEvent.NavigateHome },
                        onError = { mutableEvents.value = LoginEvent.LoginFailed },
                        doOnError = ::onLoginError,
                        doOnFinally = ::onMagicLinkSuccess,
                    )
            }
            else ->
                magicLinkUseCase
                    .requestMagicLink(bookingReference)
                    .subscribeCompletableWithDefaults(
                        onComplete = { mutableEvents.value = LoginEvent.NavigateHome },
                        onError = { mutableEvents.value = LoginEvent.LoginFailed },
                        doOnError = ::onLoginError,
                        doOnFinally = ::onMagicLinkSuccess,
                    )
        }
    }

    /**
     * Used as the doOnFinally handler of the magic-link requests. It schedules the same periodic
     * refresh worker as a completed login, then posts MagicLinkSent.
     */
    private fun onMagicLinkSuccess() {
        authPeriodicallyExecuteUseCaseCollection.schedule()
        mutableEvents.value = LoginEvent.MagicLinkSent
    }

    fun initialize(useEmailLogin: Boolean) {
        this.useEmailLogin = useEmailLogin
        firebaseAnalyticTracker.logScreenViewOpened(ScreenTitle.LOGIN)

        val ticketPurchaseUrl = remoteConfigController.ticketPurchaseUrl
        val ticketPurchaseTitle = remoteConfigController.ticketPurchaseTitle
        // The ticket-purchase title is offered only when both the URL and the title from remote
        // config are non-empty, and is null otherwise.
        val ticketPurchaseTitleOrNull = if (ticketPurchaseUrl.isNotEmpty() && ticketPurchaseTitle.isNotEmpty()) ticketPurchaseTitle else null
        // Exactly one option is enabled. With loginWithMagicLink true and useEmailLogin false,
        // email is false and magic link is true. With useEmailLogin true, or with magic link off,
        // email is true and magic link is false.
        mutableState.value = ViewState.Ready(
            ticketPurchaseTitle = ticketPurchaseTitleOrNull,
            emailLoginEnabled = !remoteConfigController.loginWithMagicLink || useEmailLogin,
            magicLinkLoginEnabled = remoteConfigController.loginWithMagicLink && !useEmailLogin
        )
        // This replaces Ready within the same call, so state ends as Visible, since execute
        // returns true.
        mutableState.value = if (isCesBuildUseCase.execute(Unit))
            ViewState.Visible else ViewState.Hidden
    }

    fun openAntiHarassmentPolicy() {
        // The interaction is tagged with the login screen's name and the policy title, both read
        // from string resources.
        crashlyticsAnalyticTracker.logTaggedInteraction(resources.getString(R.string.fragment_booking_reference_login), resources.getString(R.string.common_anti_harassment_policy_title))
        firebaseAnalyticTracker.logAntiHarassmentPolicy()
        mutableEvents.value = LoginEvent.OpenWebPage(
            resources.getString(R.string.common_anti_harassment_policy_title),
            remoteConfigController.antiHarassmentPolicyUrl
        )
    }

    /**
     * When showHelp is true, only the help event is posted. Otherwise the tap is logged and the
     * tracking event is posted.
     */
    fun onForgotBookingReference(showHelp: Boolean) {
        if (showHelp) {
            mutableEvents.value = LoginEvent.ShowBookingReferenceHelp
        } else {
            crashlyticsAnalyticTracker.logTaggedInteraction(resources.getString(R.string.fragment_booking_reference_login), "Forgot Booking Reference Button")
            mutableEvents.value = LoginEvent.TrackForgotBookingReference
        }
    }

    fun openTicketPurchase() {
        // Passes the URL from remote config as it is, without the emptiness check that
        // setTicketPurchaseVisible applies.
        mutableEvents.value = LoginEvent.OpenUrl(remoteConfigController.ticketPurchaseUrl)
    }

    /**
     * Posts the inverse of visible. With the default of false it posts ToggleTicketPurchase(true).
     * Nothing is posted unless both the URL and the title are non-empty.
     */
    fun setTicketPurchaseVisible(visible: Boolean = false) {
        val ticketPurchaseUrl = remoteConfigController.ticketPurchaseUrl
        val ticketPurchaseTitle = remoteConfigController.ticketPurchaseTitle
        if (ticketPurchaseUrl.isNotEmpty() && ticketPurchaseTitle.isNotEmpty()) {
            mutableEvents.value = LoginEvent.ToggleTicketPurchase(!visible)
        }
    }

    /**
     * The tap is logged before the path is chosen. Email mode takes precedence over the remote
     * magic-link flag.
     */
    fun onLoginClicked(email: String, bookingReference: String) {
        crashlyticsAnalyticTracker.logTaggedInteraction(resources.getString(R.string.fragment_booking_reference_login), "Login Button")
        if (useEmailLogin) {
            performBookingLogin(email, bookingReference)
        } else if (remoteConfigController.loginWithMagicLink) {
            performMagicLinkLogin(bookingReference)
        }
    }

    /**
     * Calls setTicketPurchaseVisible with its default, which requests that the ticket-purchase
     * option be shown when it is configured.
     */
    fun refreshLoginOptions() {
        setTicketPurchaseVisible()
    }

    fun onSupportClicked() {
        crashlyticsAnalyticTracker.logTaggedInteraction(resources.getString(R.string.fragment_booking_reference_login), "Support")
        mutableEvents.value = LoginEvent.ContactSupport
    }

    fun openTermsAndConditions() {
        crashlyticsAnalyticTracker.logTaggedInteraction(resources.getString(R.string.fragment_booking_reference_login), resources.getString(R.string.common_terms_and_conditions_title))
        firebaseAnalyticTracker.logTermsAndConditions()
        // The page title comes from string resources and the URL comes from remote config, in the
        // same way as openAntiHarassmentPolicy.
        mutableEvents.value =
            LoginEvent.OpenWebPage(
                resources.getString(R.string.common_terms_and_conditions_title),
                remoteConfigController.termsAndConditionsUrl
            )
    }
}
