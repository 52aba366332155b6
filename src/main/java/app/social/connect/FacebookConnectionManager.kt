/*
 * Links a Facebook login to the user's profile: connectFacebook reads the Graph response and login
 * result, builds an OmniHash and hands it to ProfileRepository.saveSocialNetwork. After a
 * successful save it logs the provider to analytics and then stores the user's social data in the
 * shared preference holder. Callers see either a SocialFailure or, when the Graph response is
 * unusable, a plain Throwable carrying a message.
 */
package app.social.connect

import app.analytics.FirebaseAnalyticTracker
import app.di.session.ProfileRepository
import app.model.user.SocialAuthentication
import app.value.ValueHolder
import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.core.models.me.social.OmniHashCredentials
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.UserSocialData
import com.sylebex.data.base.network.isHttpConflictError409
import com.sylebex.features.social.model.FacebookUser
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import models.Optional
import social2.SocialFailure

class FacebookConnectionManager(
        private val userProviderContract: ProfileRepository,
        private val firebaseAnalyticTracker : FirebaseAnalyticTracker,
        private val userSocialPreference : ValueHolder<Optional<UserSocialData>>,
        private val gson : Gson
) {

    /**
     * Parsing and hash building run when this method is called, not when the Completable is
     * subscribed, so a Gson parse failure throws from this call instead of arriving as an error in
     * the stream.
     */
    fun connectFacebook(value: Pair<GraphResponse?, LoginResult>): Completable {
        val response = value.first
        return when {
            // Both a JSON body and a null error are required; a null response falls to the else
            // branch.
            response?.getJSONObject() != null && response.error == null -> {
                val jsonResponse = response.rawResponse
                val facebookUser = gson.fromJson(jsonResponse, FacebookUser::class.java)
                val accessToken = value.second.accessToken
                val authToken = accessToken.token
                val appId = accessToken.applicationId
                // The access token and application id fill the first two credential slots, and the
                // third stays empty for Facebook.
                val credentials = OmniHashCredentials(authToken, appId, "")
                val hash = OmniHash.builder()
                        .setCredentials(credentials)
                        .setSocialNetwork(SocialNetwork.FACEBOOK)
                        .setUsername(facebookUser.getName())
                        .setDisplayName(facebookUser.getName())
                        .setUrl(facebookUser.getLink())
                        .setEmail(facebookUser.getEmail())
                        .build()

                connectSocialNetwork(hash, facebookUser.toUserSocialData())
            }

            else -> {
                // A null response, or an error without a message, yields the fixed text; this
                // error bypasses mapConnectionError and is not a SocialFailure.
                val error = response?.error
                val message = error
                        ?.errorMessage ?: "Cannot get facebook user"

                Completable.error(Throwable(message))
            }
        }
    }

    /**
     * doOnSuccess sits before onErrorResumeNext, so an exception thrown while logging or storing
     * the preference is also mapped and becomes FacebookConnectionException; ignoreElement then
     * drops the SocialAuthentication.
     */
    private fun connectSocialNetwork(hash: OmniHash, data: UserSocialData): Completable = userProviderContract
            .saveSocialNetwork(hash)
            .doOnSuccess {
                onConnectionSaved(data, it)
            }
            .onErrorResumeNext { mapConnectionError(it) }
            .ignoreElement()


    private fun onConnectionSaved(userSocialData: UserSocialData, socialAuthentication: SocialAuthentication) {
        // A null provider is logged as an empty string.
        val provider = socialAuthentication.provider ?: ""
        firebaseAnalyticTracker.logConnectedNetwork(provider)
        userSocialPreference.value = Optional(userSocialData)
    }

    /**
     * Any error other than HTTP 409, a connection error included, is replaced, so the original
     * throwable never reaches the caller.
     */
    private fun mapConnectionError(error: Throwable): Single<SocialAuthentication> = when {
        error.isHttpConflictError409() -> Single.error(SocialFailure.ConnectionAlreadyExistsOnBackend)
        else -> Single.error(SocialFailure.FacebookConnectionException)
    }
}
