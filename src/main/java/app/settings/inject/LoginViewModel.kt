/*
 * Backs a login screen with a ticket-title state and LoginEvents that ask the view to open URLs or
 * policy pages, show support, dismiss, or toggle the ticket entry. The ticket purchase entry
 * counts as available only when both its URL and its title from remote config are non-empty.
 * loadTicketPurchase publishes the title, and updateTicketVisibility emits a toggle. The policy
 * actions log to both trackers before emitting, while support logs only the tagged interaction.
 */
package app.settings.inject

import app.analytics.FirebaseAnalyticTracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cilabs.conf.ces.R
import config.RemoteConfig
import app.analytics2.AnalyticsLogger
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent

class LoginViewModel(
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val remoteConfigController: RemoteConfig,
    private val resources: Resources,
    private val crashlyticsAnalyticTracker: AnalyticsLogger,
    private val getSsoLoginUrlUseCase: SsoUrlProvider
) : RxViewModel() {
    sealed class LoginEvent {
        class OpenUrlEvent(val url: String) : LoginEvent()
        object DismissEvent : LoginEvent()
        class ToggleTicketEvent(val isEnabled: Boolean) : LoginEvent()
        object OpenSupportEvent : LoginEvent()
        class OpenPolicyEvent(val title: String, val url: String) : LoginEvent()
    }

    /**
     * title is null whenever the purchase URL or the purchase title from remote config is empty.
     */
    class TicketTitleState(val title: String?)

    private val mutableState = MutableLiveData<TicketTitleState>()
    /**
     * Actions go through SingleLiveEvent, while the ticket title is kept in plain LiveData.
     */
    private val mutableEvents = SingleLiveEvent<LoginEvent>()

    val state: LiveData<TicketTitleState> = mutableState
    val events: LiveData<LoginEvent> = mutableEvents

    /**
     * For example, a non-empty URL with an empty title publishes a null title.
     */
    fun loadTicketPurchase() {
        val ticketPurchaseUrl = remoteConfigController.ticketPurchaseUrl
        val ticketPurchaseTitle = remoteConfigController.ticketPurchaseTitle
        val ticketTitle =
            if (ticketPurchaseUrl.isNotEmpty() && ticketPurchaseTitle.isNotEmpty()) {
                ticketPurchaseTitle
            } else {
                null
            }
        mutableState.value = TicketTitleState(
            title = ticketTitle
        )
    }

    /**
     * The URL is passed on exactly as remote config returns it, after the tagged interaction and
     * the Firebase event are logged.
     */
    fun openAntiHarassmentPolicy() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_booking_reference_login),
            resources.getString(R.string.common_anti_harassment_policy_title)
        )
        firebaseAnalyticTracker.logAntiHarassmentPolicy()

        val title = resources.getString(R.string.common_anti_harassment_policy_title)
        val url = remoteConfigController.antiHarassmentPolicyUrl

        mutableEvents.value = LoginEvent.OpenPolicyEvent(title, url)
    }

    /**
     * Reads the same config URL that loadTicketPurchase checks.
     */
    fun openTicketPurchase() {
        mutableEvents.value = LoginEvent.OpenUrlEvent(remoteConfigController.ticketPurchaseUrl)
    }

    /**
     * For example, updateTicketVisibility(true) emits ToggleTicketEvent(false), and if either
     * config value is empty nothing is emitted.
     */
    fun updateTicketVisibility(ticketsHidden: Boolean = false) {
        val ticketPurchaseUrl = remoteConfigController.ticketPurchaseUrl
        val ticketPurchaseTitle = remoteConfigController.ticketPurchaseTitle
        if (ticketPurchaseUrl.isNotEmpty() && ticketPurchaseTitle.isNotEmpty()) {
            mutableEvents.value = LoginEvent.ToggleTicketEvent(!ticketsHidden)
        }
    }

    fun dismiss() {
        mutableEvents.value = LoginEvent.DismissEvent
    }

    fun hideTicketPurchase() {
        updateTicketVisibility()
    }

    /**
     * The SSO URL is sent as an OpenUrlEvent, the same event type as ticket purchase, so the view
     * opens both the same way.
     */
    fun openSsoLogin() {
        mutableEvents.value = LoginEvent.OpenUrlEvent(getSsoLoginUrlUseCase.ssoUrl(Unit))
    }

    /**
     * The action tag is the literal "Support" rather than a string resource, and no Firebase event
     * is logged.
     */
    fun openSupport() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_booking_reference_login),
            "Support"
        )
        mutableEvents.value = LoginEvent.OpenSupportEvent
    }

    /**
     * The tagged interaction uses the fragment_sso screen string, whereas the policy action uses
     * the booking reference login string.
     */
    fun openTermsAndConditions() {
        crashlyticsAnalyticTracker.logTaggedInteraction(
            resources.getString(R.string.fragment_sso),
            resources.getString(R.string.common_terms_and_conditions_title)
        )
        firebaseAnalyticTracker.logTermsAndConditions()

        val title = resources.getString(R.string.common_terms_and_conditions_title)
        val url = remoteConfigController.termsAndConditionsUrl

        mutableEvents.value = LoginEvent.OpenPolicyEvent(title, url)
    }
}
