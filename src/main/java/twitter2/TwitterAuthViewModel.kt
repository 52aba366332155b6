/*
 * Runs a Twitter sign-in flow as a series of AuthState values. On creation it requests the login
 * url and emits ShowTwitterFormInWebView. Later, requestAccessToken exchanges a caller-supplied
 * string for an access token and emits AuthenticationSuccessful. Failures from either request are
 * logged and reset the state to Idle.
 */
package twitter2

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.twitter.GetTwitterAccessTokenUseCase
import app.di.twitter.GetTwitterLoginUrlUseCase
import logging.Logger
import twitter.TwitterAccessToken

internal class TwitterAuthViewModel(
    getTwitterAuthUrlUseCase: GetTwitterLoginUrlUseCase,
    private val getTwitterAccessTokenUseCase: GetTwitterAccessTokenUseCase
) : RxViewModel() {

    private val mutableState = SingleLiveEvent<AuthState>()

    val state: LiveData<AuthState> = mutableState

    /**
     * The url request starts in init, so it runs once for each view model instance.
     */
    init {
        subscribeSingleWithDefaults(
            single = getTwitterAuthUrlUseCase.execute(Unit),
            onSuccess = { mutableState.value = AuthState.ShowTwitterFormInWebView(it) },
            onError = {
                Logger.logError(it)
                mutableState.value = AuthState.Idle
            }
        )
    }

    private fun handleTwitterAccessTokenError(e: Throwable) {
        Logger.logError(e)
        mutableState.value = AuthState.Idle
    }

    private fun handleTwitterAccessTokenSuccess(result: GetTwitterAccessTokenUseCase.GetTwitterAccessTokenResult) {
        // Error results arrive on the success path and take the same log-and-Idle route as a
        // failed Single.
        when (result) {
            is GetTwitterAccessTokenUseCase.GetTwitterAccessTokenResult.Error -> handleTwitterAccessTokenError(result.throwable)
            // A response without the OAuth token parameter is not treated as an error: it sets
            // Loading, and no further request is issued here.
            GetTwitterAccessTokenUseCase.GetTwitterAccessTokenResult.ResponseHaveNoOAuthTokenParam -> mutableState.value =
                AuthState.Loading
            is GetTwitterAccessTokenUseCase.GetTwitterAccessTokenResult.Success -> {
                mutableState.value =
                    AuthState.AuthenticationSuccessful(result.twitterOAuthAccessToken)
            }
        }
    }

    /**
     * Reuses the handlers above, so both a failed request and an Error result end in Idle.
     */
    fun requestAccessToken(result: String) {
        subscribeSingleWithDefaults(
            single = getTwitterAccessTokenUseCase.execute(result),
            onSuccess = ::handleTwitterAccessTokenSuccess,
            onError = ::handleTwitterAccessTokenError
        )
    }

    sealed class AuthState {
        object Loading : AuthState()
        data class ShowTwitterFormInWebView(val url: String) : AuthState()
        data class AuthenticationSuccessful(val token: TwitterAccessToken) : AuthState()
        object Idle : AuthState()
    }
}
