/*
 * Decides where the login flow goes next and publishes each decision as one LoginEvent through
 * events. The entry point is onLoginTypeSelected: manual login goes to the start screen, and a
 * deep-link login goes through the referral parameters. After a login, resolveOnboarding tracks
 * it, loads the user and chooses an onboarding event from two use cases. The support,
 * booking-reference and start-screen actions each push one event. Remote config and the SSO URL
 * check decide between alternative events.
 */
package app.injectors

import androidx.lifecycle.LiveData
import analytics.Analytics
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.settings.inject.SsoUrlValidator
import app.userflow.LoadUserUseCase
import app.userflow.OnboardingStateUseCase
import app.userflow.ShouldDownloadOnboardingUseCase
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType
import com.sylebex.ui.feature.login.LoginType
import config.RemoteConfig

class LoginViewModel(
    private val getUserUseCase: LoadUserUseCase,
    private val remoteConfigController: RemoteConfig,
    private val isOnboardingAvailableUseCase: ShouldDownloadOnboardingUseCase,
    private val getOnboardingStateUseCase: OnboardingStateUseCase,
    private val matomoAnalyticsTracker: Analytics,
    private val isSsoLoginAvailableUseCase: SsoUrlValidator
) : RxViewModel() {

    sealed class LoginEvent {
        class OpenWebsite(val url: String) : LoginEvent()
        class ContactEmail(val emailAddress: String) : LoginEvent()
        object OnboardingWelcome : LoginEvent()
        object OnboardingSkip : LoginEvent()
        object ManualLogin : LoginEvent()
        class ShowError(val error: String) : LoginEvent()
        class DeepLinkToken(val token: String) : LoginEvent()
        object Unavailable : LoginEvent()
        class BookingReference(val bookingReference: String) : LoginEvent()
        object OnboardingFinish : LoginEvent()
        object SsoLogin : LoginEvent()
    }

    private val loginEvents = SingleLiveEvent<LoginEvent>()
    val events: LiveData<LoginEvent> = loginEvents

    /**
     * Token and error count only when the referral link was clicked. An error is checked first, so
     * it wins over a token. Null parameters, an empty error or a blank or non-LOGIN token all fall
     * back to the start screen. For example, a clicked LOGIN link with error "" and token "abc"
     * gives DeepLinkToken("abc").
     */
    private fun handleSsoResult(parameters: BranchReferringParameters?) {
        val isExclusiveConferenceLinkOpen = parameters?.isClickedBranchLink() ?: false
        val error = parameters?.getError()?.takeIf { it.isNotEmpty() }
        val token = parameters?.getToken()?.takeIf { parameters.getType() == DeepLinkType.LOGIN && !it.isBlank() }

        when {
            isExclusiveConferenceLinkOpen && error != null -> loginEvents.value = LoginEvent.ShowError(error)
            isExclusiveConferenceLinkOpen && token != null -> loginEvents.value = LoginEvent.DeepLinkToken(token)
            else -> showStartScreen()
        }
    }

    /**
     * A null loginType or any value other than MANUAL or DEEP_LINK throws
     * IllegalArgumentException.
     */
    fun onLoginTypeSelected(loginType: LoginType?, parameters: BranchReferringParameters?) {
        when (loginType) {
            LoginType.MANUAL -> showStartScreen()
            LoginType.DEEP_LINK -> handleSsoResult(parameters)
            else -> throw IllegalArgumentException("Unknown login type $loginType")
        }
    }

    fun resolveOnboarding() {
        matomoAnalyticsTracker.trackUserLogin()
        // The event is chosen only inside the subscription callback, after loadUser delivers. The
        // login itself is tracked before the load starts.
        getUserUseCase.loadUser(Unit).subscribeMaybeWithDefaults {
            loginEvents.value = if(isOnboardingAvailableUseCase.shouldDownloadOnboarding(Unit)) {
                when (getOnboardingStateUseCase.getOnboardingState(Unit)) {
                    OnboardingStateUseCase.OnboardingState.NotDownloaded -> LoginEvent.OnboardingWelcome
                    OnboardingStateUseCase.OnboardingState.BeforeOnboarding -> LoginEvent.OnboardingSkip
                    // Ready leads to the same Unavailable event as when onboarding should not be
                    // downloaded.
                    OnboardingStateUseCase.OnboardingState.Ready -> LoginEvent.Unavailable
                    OnboardingStateUseCase.OnboardingState.NotOnboarded -> LoginEvent.OnboardingFinish
                }
            } else {
                LoginEvent.Unavailable
            }

        }
    }

    fun showBookingReference(bookingReference: String) {
        loginEvents.value = LoginEvent.BookingReference(bookingReference)
    }

    fun showStartScreen() {
        // SSO login is offered only when the SSO URL check passes. Otherwise the start screen
        // falls back to manual login.
        loginEvents.value = if (isSsoLoginAvailableUseCase.ssoUrlNotEmpty(Unit)) {
            LoginEvent.SsoLogin
        } else {
            LoginEvent.ManualLogin
        }
    }

    fun openSupport() {
        // A non-blank support website wins. Otherwise the configured email is sent, without
        // checking whether it is blank.
        loginEvents.value = if (remoteConfigController.appSupportWebSite.isNotBlank()) {
            LoginEvent.OpenWebsite(url = remoteConfigController.appSupportWebSite)
        } else {
            LoginEvent.ContactEmail(emailAddress = remoteConfigController.appSupportEmail)
        }
    }
}
