/*
 * Drives the attendee profile screen. When attendance details arrive, it refreshes the current
 * user in the background and loads the user and the social network list through two loaders,
 * pushing the results to a UserProfileFragment. Facebook, GitHub and Twitter login results become
 * connect calls that run on the io scheduler and report back on the main thread. Failures go
 * through handleConnectionError, which either refreshes the user and reloads the network list or
 * shows an error dialog. Every view callback casts the delivered ProfileFragment to
 * UserProfileFragment, so the attached view must be one, and every subscription is handed to
 * addDisposable.
 */
package app.profile

import app.auth.social.SocialLoginHub.LoginResult
import app.connection.sync.SupportedConnectionsProvider
import app.mapping2.UserMapper
import app.model.user.SocialAuthentication
import app.model.user.User
import app.social.SocialNetworkAvailabilityCheck
import app.social.connect.FacebookConnectionManager
import app.social.connect.GithubConnectionManager
import app.social.connect.SocialNetworkDisconnector
import app.social.connect.TwitterConnectionManager
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.userflow.SocialNetworkAuthUseCase
import app.util.optionalViewTransformer
import app.util.rethrow
import app.util.toUiList
import attendance.model.Attendance
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.facebook.FacebookException
import com.facebook.GraphResponse
import io.reactivex.Observable
import javax.inject.Inject
import social2.SocialFailure
import twitter.TwitterAccessToken

/**
 * Presenter fragment to load the profile data of the attendee
 *
 */
class SocialNetworksFragment : AttendanceDetailPresenter() {

    /**
     * Evaluated once on first read and then cached, so the injected check must be set before
     * isAnySocialNetworkSupported is first read, and later changes in support are not seen.
     */
    private val anySocialNetworkSupported: Boolean by lazy {
        anySocialNetworkSupportedUseCase.hasSupportedSocialNetworks(Unit)
    }

    @Inject lateinit var userToAttendanceMapper: UserMapper
    @Inject lateinit var getUserSocialNetworksUseCase: SocialNetworkAuthUseCase
    @Inject lateinit var refreshUserUseCase: CurrentUserHolder
    @Inject lateinit var getUserUseCase: LoadUserUseCase

    @Inject lateinit var connectTwitterUseCase: TwitterConnectionManager
    @Inject lateinit var connectFacebookUseCase: FacebookConnectionManager
    @Inject lateinit var connectGithubUseCase: GithubConnectionManager
    @Inject lateinit var analyticsTracker: SupportedConnectionsProvider
    @Inject lateinit var anySocialNetworkSupportedUseCase: SocialNetworkAvailabilityCheck
    @Inject lateinit var disconnectSocialNetworkUseCase: SocialNetworkDisconnector

    companion object {
        /**
         * Loader ids keep the social network loader and the user loader apart; each id is passed
         * to both initLoader and startLoader.
         */
        private const val SOCIAL_NETWORK_LOADER = 1
        private const val USER_LOADER = 2
    }


    val isAnySocialNetworkSupported: Boolean
        get() = anySocialNetworkSupported


    private fun loadUser() {
        // Registers under USER_LOADER how to fetch the user, how to show it and how to handle an
        // error, then starts that loader; errors reach rethrow through showError.
        initLoader(USER_LOADER, { this.fetchUser() }, { fragment, user -> showUser(fragment, user) }) { fragment, throwable -> showError(fragment, throwable) }
        startLoader(USER_LOADER)
    }

    /**
     * The silent refresh is started first but is not awaited, so the user and social network loads
     * begin right after it, whatever its outcome.
     */
    override fun onAttendanceReady(details: Attendance){
        refreshUserSilently()
        loadUser()
        loadSocialNetworks()
    }

    fun loadUserProfile() {
        addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe({ setProfileAvatar(it) }))
    }

    /**
     * Opens the phone number screen prefilled with the number of the person from
     * userProviderContract.getFirst(); with no person, the number passed is null.
     */
    private fun setProfileAvatar(fragment: ProfileFragment<*>) {
        (fragment as UserProfileFragment).openPhoneNumberScreen(userProviderContract.getFirst().person?.phoneNumber)
    }


    fun refreshAttendance() {
      addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe({ refreshAttendanceState(it) }))
    }

    private fun refreshAttendanceState(fragment: ProfileFragment<*>) {
        // A verified phone opens the edit dialog; an unverified one opens the phone number screen
        // with the current number, which may be null.
        if(userProviderContract.getFirst().isPersonPhoneVerified) {
            (fragment as UserProfileFragment).showEditPhoneDialog()
        } else {
            (fragment as UserProfileFragment).openPhoneNumberScreen(userProviderContract.getFirst().person?.phoneNumber)
        }
    }

    /////////////////// SOCIAL NETWORK CONNECTIONS ///////////////////////////////////

    fun loadSocialNetworks() {
        // On success the pairs are converted with toUiList before being shown; errors go straight
        // to rethrow.
        initLoader(SOCIAL_NETWORK_LOADER, { this.fetchSocialNetworks() }, { fragment, list ->
            (fragment as UserProfileFragment).showSocialNetworks(list.toUiList()) }) { fragment, throwable -> rethrow(fragment, throwable) }
        startLoader(SOCIAL_NETWORK_LOADER)
    }

    /**
     * Each pair holds a network and its SocialAuthentication, which may be null.
     */
    private fun fetchSocialNetworks(): Observable<List<Pair<SocialNetwork, SocialAuthentication?>>> = getUserSocialNetworksUseCase.getSocialNetworksWithAuth().map { it }

    private fun refreshUserSilently() {
        // Subscribed on the io scheduler with no switch back to the main thread; a failure is only
        // logged and the screen is left as it is.
        addDisposable(refreshUserUseCase.refresh(Unit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ onRefreshSilentlySucceeded() }
                ) { logUserUpdateError(it) })
    }

    private fun onRefreshSilentlySucceeded() {

    }
    private fun logUserUpdateError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Update logged user error")
    }


    /////////////////// CONNECTING SOCIAL NETWORKS ///////////////////////////////////

    fun onSocialNetworkConnected(socialNetwork: SocialNetwork?) {
        // A null network, or any network other than these three, falls into the else branch and
        // does nothing.
        when (socialNetwork) {

            SocialNetwork.FACEBOOK -> {
                showFacebookConnectState()
            }
            SocialNetwork.GITHUB -> {
                showGithubConnectState()
            }
            SocialNetwork.TWITTER -> {
                showTwitterConnectState()
            }
            else -> {}
        }
    }
    private fun showTwitterConnectState() {
        addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe { fragment -> (fragment as UserProfileFragment).observeFacebookProfile() })
    }

    private fun showGithubConnectState() {
        addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe { fragment -> (fragment as UserProfileFragment).observeFacebookLoginError() })
    }

    private fun showFacebookConnectState() {
        addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe { fragment -> (fragment as UserProfileFragment).observeFacebookLogin() })
    }
    /**
     * Shows the throwable on each view the stream delivers; used for both login failures and
     * disconnect failures.
     */
    private fun showConnectionError(throwable: Throwable) {
        addDisposable(viewObservable().compose(optionalViewTransformer())
                .subscribe { fragment -> showErrorDialog(throwable, fragment) })
    }

    private fun showErrorDialog(throwable: Throwable, fragment: ProfileFragment<*>) {
        fragment.showThrowable(throwable)
    }



    /**
     * A cancel only reloads the network list. Any error becomes SocialFailure.NotConnected, and
     * the FacebookException is not passed on. A success sends the GraphResponse and login result
     * pair to connectFacebook on io and handles the outcome on the main thread.
     */
    fun onFacebookResult(result: LoginResult<Pair<GraphResponse?, com.facebook.login.LoginResult>, FacebookException?>) {
        when (result) {
            LoginResult.Cancelled -> loadSocialNetworks()
            is LoginResult.Error -> handleConnectionError(SocialFailure.NotConnected)
            is LoginResult.Success ->
                addDisposable(connectFacebookUseCase.connectFacebook(result.success)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ trackFacebookNetwork() }, { throwable -> onFacebookError(throwable) }))
        }
    }
    /**
     * Starts as an already disposed Disposable so the first clearDisposable call has a value; it
     * then holds the latest disconnect subscription.
     */
    private var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()


    fun disconnectSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        // A network that is not connected, or whose id is null or empty, is logged and skipped, so
        // the disconnector only ever receives a non-empty id.
        if (!socialNetworkUi.isConnected || socialNetworkUi.socialNetworkId.isNullOrEmpty()) {
            timber.log.Timber.d("Trying to remove a social connection that isn't connected: " + socialNetworkUi.networkName)
            return
        }

        // The previous disconnect subscription is passed to clearDisposable before this field is
        // overwritten by the new one.
        clearDisposable(disposable)
        // The request is the pair (network id, network name). Here orEmpty only satisfies the
        // non-null type, because the guard has already rejected a null id. On success nothing is
        // reloaded; on failure an error dialog is shown.
        disposable = disconnectSocialNetworkUseCase.disconnectSocialNetwork(Pair(socialNetworkUi.socialNetworkId.orEmpty(), socialNetworkUi.socialNetwork.name))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ onDisconnectSucceeded() }, { throwable -> showConnectionError(throwable) })
        // Also registered through addDisposable, like every other subscription in this class.
        addDisposable(disposable)
    }

    private fun onDisconnectSucceeded() {
    }

    /**
     * Same shape as onFacebookResult, except that an error becomes SocialFailure.Cancelled and a
     * success sends the String result to connectGithub.
     */
    fun onGithubResult(result: LoginResult<String, out Throwable>) {
        when (result) {
            LoginResult.Cancelled -> loadSocialNetworks()
            is LoginResult.Error -> handleConnectionError(SocialFailure.Cancelled)
            is LoginResult.Success ->
                addDisposable(connectGithubUseCase.connectGithub(result.success)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ trackGithubNetwork() }, { throwable -> onGithubError(throwable) }))
        }
    }

    /**
     * Only SocialFailure.Unknown takes the refresh path, which reloads the network list once the
     * user refresh succeeds. Any other throwable, for example the Timeout produced by a failed
     * Twitter login, shows an error dialog instead.
     */
    private fun handleConnectionError(throwable: Throwable) {
        if (throwable is SocialFailure.Unknown) {
            refreshUserAndNotify()
        } else {
            showConnectionError(throwable)
        }
    }

    private fun trackGithubNetwork() {
        val socialNetwork = SocialNetwork.GITHUB
    }

    private fun onGithubError(throwable: Throwable) {
        handleConnectionError(throwable)
    }

    /**
     * Same shape again: an error becomes SocialFailure.Timeout, and a success passes the
     * TwitterAccessToken to connectTwitter.
     */
    fun onTwitterResult(result: LoginResult<TwitterAccessToken, out Throwable>) {
        when (result) {
            LoginResult.Cancelled -> loadSocialNetworks()
            is LoginResult.Error -> handleConnectionError(SocialFailure.Timeout)
            is LoginResult.Success ->
                addDisposable(connectTwitterUseCase.connectTwitter(result.success)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ trackTwitterNetwork() }, { throwable -> onTwitterError(throwable) }))
        }
    }

    private fun trackFacebookNetwork() {
        val socialNetwork = SocialNetwork.FACEBOOK
    }

    private fun onFacebookError(throwable: Throwable) {
        handleConnectionError(throwable)
    }

    private fun trackTwitterNetwork() {
        val socialNetwork = SocialNetwork.TWITTER
    }

    private fun onTwitterError(throwable: Throwable) {
        handleConnectionError(throwable)
    }


    private fun refreshUserAndNotify() {
        // Unlike refreshUserSilently, a successful refresh here reloads the social network list; a
        // failure is only logged.
        addDisposable(refreshUserUseCase.refresh(Unit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ onRefreshSucceeded() }
                ) { logUserRefreshError(it) })
    }

    private fun onRefreshSucceeded() {
        loadSocialNetworks()
    }
    private fun logUserRefreshError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Update logged user error")
    }

    /////////////////// USER ///////////////////////////////////

    private fun fetchUser(): Observable<User> {
        // Serves as the source that USER_LOADER runs.
        return getUserUseCase.loadUser(Unit)
    }

    /**
     * Shows the booking reference from the ticket and sets the say-hello button from phone
     * verification, then maps the User into the form that bindDetails takes.
     */
    private fun showUser(fragment: ProfileFragment<*>, person: User) {
        (fragment as UserProfileFragment).showBookingReference(person.ticket)
        (fragment as UserProfileFragment).bindSayHelloButton(person.isPersonPhoneVerified)
        val attendance = userToAttendanceMapper.transformTo(person)
        fragment.bindDetails(attendance)
    }

    /**
     * Forwards to rethrow, the same error handler the social network loader uses.
     */
    private fun showError(fragment: ProfileFragment<*>, throwable: Throwable) {
        rethrow(fragment, throwable)
    }

}
