/*
 * Runs a screen for linking Facebook, Twitter and the phonebook, and reports every outcome as a
 * ConnectionState through one observable, state. The public methods start Rx work through the
 * RxViewModel defaults helpers, and those callbacks write into the shared mutableState. A social
 * connect goes from a login result to the matching connection manager, then to a two-second
 * delayed refreshConnections, which always ends by posting ResetState. Failures go through
 * onSocialNetworkError, which picks a recovery path by failure type. Results from parallel calls
 * can arrive in any order, and each overwrites the last value.
 */
package app.contacts3

import androidx.lifecycle.LiveData
import app.auth.social.SocialLoginHub
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.connection.sync.ConnectionSyncer
import app.connection.sync.SupportedConnectionsProvider
import app.injection.chat.PermissionChecker
import app.model.connection.ConnectionList
import app.social.connect.FacebookConnectionManager
import app.social.connect.TwitterConnectionManager
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.userflow.SocialNetworkAuthUseCase
import app.util.toUiList
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import io.reactivex.Completable
import timber.log.Timber
import social2.SocialFailure
import twitter.TwitterAccessToken
import java.util.concurrent.TimeUnit

class SocialConnectionsViewModel(
    private val refreshAllConnectionsUseCase: ConnectionSyncer,
    private val createChannelUseCase: CreateChannelUseCase,
    private val permissionChecker: PermissionChecker,
    private val connectFacebookUseCase: FacebookConnectionManager,
    private val connectTwitterUseCase: TwitterConnectionManager,
    private val observeAllConnectionsUseCase: SupportedConnectionsProvider,
    private val getUserSocialNetworksUseCase: SocialNetworkAuthUseCase,
    private val getUserUseCase: LoadUserUseCase,
    private val refreshUserUseCase: CurrentUserHolder,
) : RxViewModel() {

  /**
   * Every method reports through this one holder, and state exposes it read-only to the UI.
   */
  private val mutableState = SingleLiveEvent<ConnectionState>()

  val state: LiveData<ConnectionState> = mutableState

  private fun updatePhonebookPermission() {
    when {
      permissionChecker.hasContactsPermission() -> mutableState.value = ConnectionState.PhonebookPermissionGranted
      else -> mutableState.value = ConnectionState.PhonebookPermissionDenied
    }
  }

  private fun onSocialNetworkError(throwable: Throwable) {
    // For Unknown failures, the current user is refreshed first and connections are synced only if
    // that succeeds; otherwise ActionFailed is posted and no sync runs.
    when (throwable) {
      is SocialFailure.Unknown -> {
        refreshUserUseCase(Unit)
          .withCompletableDefaults(
            onComplete = ::refreshConnections,
            onError = { mutableState.value = ConnectionState.ActionFailed(it) }
          )
      }
      else -> {
        // The sync is asynchronous, so LoadFailed below is posted first and ResetState normally
        // follows once the sync finishes.
        refreshConnections()
        mutableState.value = ConnectionState.LoadFailed(throwable)
      }
    }
  }

  private fun observeConnections() {
    // Errors are only logged and post no state, so the UI sees no failure for this load.
    observeAllConnectionsUseCase.getSupportedConnections()
      .withMaybeDefaults(
        onError = { Timber.e(it) },
        onSuccess = { mutableState.value = ConnectionState.ConnectionsLoaded(it) }
      )
  }

  private fun loadSocialNetworks() {
    getUserSocialNetworksUseCase.getSocialNetworksWithAuth()
      .withMaybeDefaults { mutableState.value = ConnectionState.SocialNetworksLoaded(it.toUiList()) }
  }

  fun loadAll() {
    // The three calls start independently, so their states can be posted in any order.
    refreshConnections()
    observeConnections()
    loadSocialNetworks()
  }

  fun checkIfSelf(attendanceId: String) {
    getUserUseCase.loadUser()
      .withMaybeDefaults { user ->
        mutableState.value = when {
          // For example, attendanceId "42" with user.id "42" gives SelfAttendee, while "7" gives
          // OtherAttendee("7").
          attendanceId == user.id -> ConnectionState.SelfAttendee
          else -> ConnectionState.OtherAttendee(attendanceId)
        }
      }
  }

  /**
   * Show loading indicator.
   */
  fun showLoading() {
    mutableState.value = ConnectionState.Loading
  }

  /**
   * Create chat channel with one participant, [attendanceId].
   */
  fun createChannel(attendanceId: String) {
    createChannelUseCase.execute(listOf(attendanceId))
      .withSingleDefaults(
        onError = { mutableState.value = ConnectionState.ActionFailed(it) },
        onSuccess = { mutableState.value = ConnectionState.ChannelCreated(it.id) }
      )
  }

  /**
   * Connect Facebook with the result of its login.
   */
  fun onFacebookConnectResult(result: SocialLoginHub.LoginResult<Pair<GraphResponse?, LoginResult>, FacebookException?>) {
    when (result) {
      // Cancelling only resyncs. Any login error is reported as NotConnected, whatever the
      // exception. A successful login connects and then refreshes after a delay, and a failed
      // connect goes to onSocialNetworkError.
      SocialLoginHub.LoginResult.Cancelled -> refreshConnections()
      is SocialLoginHub.LoginResult.Error -> onSocialNetworkError(SocialFailure.NotConnected)
      is SocialLoginHub.LoginResult.Success ->
        connectFacebookUseCase.connectFacebook(result.success)
          .withCompletableDefaults(
            onComplete = ::refreshConnectionsAfterDelay,
            onError = ::onSocialNetworkError
          )
    }
  }

  /**
   * When [service] is selected, request connecting it.
   */
  fun onServiceSelected(service: String) {
    // Service keys are matched exactly; any other string is ignored and posts no state.
    when (service) {
      "phonebook" -> updatePhonebookPermission()
      "twitter" -> mutableState.value = ConnectionState.TwitterConnectRequested
      "facebook" -> mutableState.value = ConnectionState.FacebookConnectRequested
      else -> {
      }
    }
  }

  /**
   * Connect Twitter with the result of its login.
   */
  fun onTwitterConnectResult(result: SocialLoginHub.LoginResult<TwitterAccessToken, Throwable>) {
    when (result) {
      // Any login error from Twitter is reported as SocialFailure.Timeout, so its Unknown recovery
      // branch is never reached from here.
      SocialLoginHub.LoginResult.Cancelled -> refreshConnections()
      is SocialLoginHub.LoginResult.Error -> onSocialNetworkError(SocialFailure.Timeout)
      is SocialLoginHub.LoginResult.Success ->
        connectTwitterUseCase.connectTwitter(result.success)
          .withCompletableDefaults(
            onComplete = ::refreshConnectionsAfterDelay,
            onError = ::onSocialNetworkError
          )
    }
  }

  /**
   * When result of phonebook permission request arrives, react to it.
   */
  fun onPermissionResult(granted: Boolean) {
    when {
      // A refused request posts ServiceDisabled, while PhonebookPermissionDenied comes only from
      // updatePhonebookPermission.
      granted -> mutableState.value = ConnectionState.PhonebookPermissionGranted
      else -> mutableState.value = ConnectionState.ServiceDisabled
    }
  }

  /**
   * Refresh connections and reset state of view model afterwards.
   */
  fun refreshConnections() {
    // Success and failure both post ResetState, so observers cannot tell whether the sync worked.
    refreshAllConnectionsUseCase.syncConnections(Unit)
      .withCompletableDefaults(
        onComplete = { mutableState.value = ConnectionState.ResetState },
        onError = { mutableState.value = ConnectionState.ResetState }
      )
  }

  /**
   * Schedule a call for refreshing connections after a delay of two seconds.
   */
  fun refreshConnectionsAfterDelay() {
    // The timer runs for two seconds before the sync starts; for example, a successful connect
    // leads to ResetState about two seconds later plus the sync time.
    Completable.timer(2L, TimeUnit.SECONDS)
      .withCompletableDefaults(onComplete = ::refreshConnections)
  }

  /**
   * Because the class is sealed, a when over ConnectionState in Kotlin can be exhaustive without
   * an else branch; object cases carry no data, class cases carry their payload.
   */
  sealed class ConnectionState {
    class ActionFailed(val throwable: Throwable) : ConnectionState()
    class LoadFailed(val throwable: Throwable) : ConnectionState()
    class ChannelCreated(val channelId: String) : ConnectionState()
    class ConnectionsLoaded(val connections: List<ConnectionList>) : ConnectionState()
    class SocialNetworksLoaded(val socialNetworkUis: List<SocialNetworkUi>) : ConnectionState()
    class OtherAttendee(val attendanceId: String) : ConnectionState()
    object FacebookConnectRequested : ConnectionState()
    object TwitterConnectRequested : ConnectionState()
    object PhonebookPermissionDenied : ConnectionState()
    object PhonebookPermissionGranted : ConnectionState()
    object ServiceDisabled : ConnectionState()
    object ResetState : ConnectionState()
    object SelfAttendee : ConnectionState()
    object Loading : ConnectionState()
  }
}
