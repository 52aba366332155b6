/*
 * Drives the onboarding screen where a user links or unlinks social accounts.
 * showOnboardingDescription posts the description text and loads the account list. A connect
 * request becomes a Show*Connect action, and the screen feeds each provider's login outcome back
 * through the on*Result methods. Successful logins run the matching connection Completable, and
 * each outcome path ends by reloading the list or emitting an error action. Two streams reach the
 * UI: description holds the text state, while actionEvents carries commands such as the loader,
 * errors and the refreshed list.
 */
package onboarding.socialnetworks

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle
import app.auth.social.SocialLoginHub.LoginResult
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.social.connect.FacebookConnectionManager
import app.social.connect.GithubConnectionManager
import app.social.connect.SocialNetworkDisconnector
import app.social.connect.TwitterConnectionManager
import app.userflow.GetUserSocialNetworksUseCase
import app.userflow.RefreshUserUseCase
import app.util.hasConnected
import app.util.toUiList
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.facebook.FacebookException
import config.RemoteConfig as RemoteConfigController
import io.reactivex.Completable
import social2.SocialFailure
import twitter.TwitterAccessToken

class SocialNetworksViewModel(
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val getUserSocialNetworksUseCase: GetUserSocialNetworksUseCase,
    private val connectFacebookUseCase: FacebookConnectionManager,
    private val connectTwitterUseCase: TwitterConnectionManager,
    private val connectGithubUseCase: GithubConnectionManager,
    private val disconnectSocialNetworkUseCase: SocialNetworkDisconnector,
    private val remoteConfigController: RemoteConfigController,
    private val resources: Resources,
    private val refreshUserUseCase: RefreshUserUseCase
) :
    RxViewModel() {

    private val mutableDescription = MutableLiveData<DescriptionState>()
    val description: LiveData<DescriptionState> = mutableDescription

    /**
     * Commands for the screen, kept apart from the description state above.
     */
    private val actions = SingleLiveEvent<Action>()
    val actionEvents: LiveData<Action> = actions

    /**
     * Only emits a command for the screen to open a provider's login flow. The connection itself
     * happens once the outcome comes back through the matching on*Result method. Networks other
     * than the three listed emit no action.
     */
    fun connectNetwork(networkToConnect: SocialNetwork) {
        when (networkToConnect) {
            SocialNetwork.TWITTER -> actions.value = Action.ShowTwitterConnect
            SocialNetwork.FACEBOOK -> actions.value = Action.ShowFacebookConnect
            SocialNetwork.GITHUB -> actions.value = Action.ShowGithubConnect
            else -> {
                "We don't support the social network ${networkToConnect.name} yet"
            }
        }
    }

    fun disconnectNetwork(socialNetworkUi: SocialNetworkUi) {
        // Both checks are needed because the disconnect call is keyed by the stored id paired with
        // the enum name. A row that is unconnected or has no id is only logged. The loader shown
        // here is hidden on completion; on failure a connect error is emitted instead.
        if (socialNetworkUi.isConnected && !socialNetworkUi.socialNetworkId.isNullOrEmpty()) {
            actions.value = Action.ShowLoader(true)
            disconnectSocialNetworkUseCase.disconnectSocialNetwork(
                value = Pair(
                    socialNetworkUi.socialNetworkId ?: "",
                    socialNetworkUi.socialNetwork.name
                )
            )
                .subscribeCompletableWithDefaults(
                    onError = { actions.value = Action.ShowConnectError(it) },
                    onComplete = { actions.value = Action.ShowLoader(false) }
                )
        } else {
            timber.log.Timber.d("Trying to remove a social connection that isn't connected: ${socialNetworkUi.networkName}")
        }
    }

    fun showOnboardingDescription() {
        firebaseAnalyticTracker.trackScreenLaunch(ScreenTitle.ONBOARDING_CONNECT)
        val socialNetworkDescription = remoteConfigController.socialNetworkDescription
        val string = resources.getString(R.string.app_name)
        // The remote text uses a literal $conference placeholder, and every occurrence is
        // replaced. For example, "Join $conference" becomes "Join " followed by the app_name
        // string.
        val conferenceName = socialNetworkDescription.replace("\$conference", string)

        mutableDescription.value = DescriptionState(conferenceName)
        refreshSocialNetworks()
    }

    fun onFacebookResult(result: LoginResult<Pair<com.facebook.GraphResponse?, com.facebook.login.LoginResult>, FacebookException?>) {
        // A login error is passed on as a SocialFailure to onSocialNetworkError. A cancel only
        // reloads the list, so the rows reflect the current state.
        when (result) {
            is LoginResult.Error -> onSocialNetworkError(SocialFailure.NotConnected)
            is LoginResult.Success -> subscribeConnect(connectFacebookUseCase.connectFacebook(result.success))
            LoginResult.Cancelled -> refreshSocialNetworks()
        }
    }

    fun onGithubResult(result: LoginResult<String, Throwable>) {
        when (result) {
            is LoginResult.Error -> onSocialNetworkError(SocialFailure.Cancelled)
            is LoginResult.Success -> subscribeConnect(connectGithubUseCase.connectGithub(result.success))
            LoginResult.Cancelled -> refreshSocialNetworks()
        }
    }

    fun onTwitterResult(result: LoginResult<TwitterAccessToken, Throwable>) {
        when (result) {
            is LoginResult.Error -> onSocialNetworkError(SocialFailure.Timeout)
            is LoginResult.Success -> subscribeConnect(connectTwitterUseCase.connectTwitter(result.success))
            LoginResult.Cancelled -> refreshSocialNetworks()
        }
    }

    /**
     * Shared by all three providers. The loader is turned on before subscribing, success reloads
     * the list, and any failure goes through onSocialNetworkError.
     */
    private fun subscribeConnect(completable: Completable) {
        actions.value = Action.ShowLoader(true)

        completable
            .subscribeCompletableWithDefaults(
                onError = ::onSocialNetworkError,
                onComplete = ::refreshSocialNetworks
            )
    }

    /**
     * An Unknown failure first refreshes the user and then reloads the list, and a failed refresh
     * is reported as a connect error. Other failures reload the list and then emit ShowError.
     */
    private fun onSocialNetworkError(throwable: Throwable) {
        if (throwable is SocialFailure.Unknown) {
            refreshUserUseCase.refreshUser(Unit).subscribeCompletableWithDefaults(
                onError = { actions.value = Action.ShowConnectError(it) },
                onComplete = ::refreshSocialNetworks
            )
        } else {
            refreshSocialNetworks()
            actions.value = Action.ShowError(throwable)
        }
    }

    /**
     * Uses a Maybe, so an empty result posts nothing. When a list arrives, it is mapped to UI rows
     * and sent with a flag telling whether any row is connected.
     */
    fun refreshSocialNetworks() {
        getUserSocialNetworksUseCase.getSocialNetworksWithAuth()
            .subscribeMaybeWithDefaults(
                onSuccess = {
                    val uiList = it.toUiList()
                    actions.value = Action.ShowSocialNetworks(uiList, uiList.hasConnected())
                }
            )
    }

    class DescriptionState(val descriptionText: String)

    sealed class Action {
        class ShowSocialNetworks(
            val socialNetworkUis: List<SocialNetworkUi>,
            private val hasConnected: Boolean
        ) :
            Action() {
            /**
             * Read-only view of the constructor flag, which is kept private.
             */
            val isConnectedAny: Boolean
                get() = hasConnected
        }

        class ShowError(val throwable: Throwable) : Action()
        object ShowFacebookConnect : Action()
        object ShowTwitterConnect : Action()
        object ShowGithubConnect : Action()
        class ShowConnectError(val throwable: Throwable) : Action()

        /**
         * A data class, so two ShowLoader values with the same flag are equal. The other actions
         * are plain classes or singletons.
         */
        data class ShowLoader(val show: Boolean) : Action()
    }
}
