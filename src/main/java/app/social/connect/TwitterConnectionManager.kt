/*
 * Links a Twitter account to the profile from an already obtained TwitterAccessToken. The token is
 * turned into an OmniHash and saved through ProfileRepository.saveSocialNetwork; on success the
 * provider is logged, and errors are mapped to SocialFailure values. Unlike the Facebook and
 * GitHub managers, it stores no social data in a preference holder.
 */
package app.social.connect

import app.analytics.FirebaseAnalyticTracker
import app.di.session.ProfileRepository
import app.model.user.SocialAuthentication
import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.core.models.me.social.OmniHashCredentials
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.data.base.network.isHttpConflictError409
import io.reactivex.Completable
import io.reactivex.Single
import social2.SocialFailure
import twitter.TwitterAccessToken

class TwitterConnectionManager(
        private val userProviderContract: ProfileRepository,
        private val firebaseAnalyticTracker : FirebaseAnalyticTracker
) {

    /**
     * The hash is built and saveSocialNetwork is called while this method runs; only the work of
     * the returned Single waits for subscription.
     */
    fun connectTwitter(
            value: TwitterAccessToken
    ): Completable = value
            .mapToOmniHash()
            .let {
                userProviderContract
                        .saveSocialNetwork(it)
            }
            .doOnSuccess {
                logConnectedNetwork(it)
            }
            .onErrorResumeNext {
                mapConnectionError(it)
            }
            .ignoreElement()


    private fun logConnectedNetwork(socialAuthentication: SocialAuthentication) {
        val provider = socialAuthentication.provider ?: ""
        firebaseAnalyticTracker.logConnectedNetwork(provider)
    }

    /**
     * Both branches drop the original error, so callers cannot tell a network failure from any
     * other rejection besides a 409.
     */
    private fun mapConnectionError(error: Throwable): Single<SocialAuthentication> {
        return when {
            error.isHttpConflictError409() ->
                Single.error(SocialFailure.ConnectionAlreadyExistsOnBackend)
            else ->
                Single.error(SocialFailure.TwitterConnectionException)
        }
    }

    companion object {
        /**
         * User id, OAuth token and secret fill the three credential slots; the screen name serves
         * as both username and display name, the profile URL is built from it, and no email is
         * set.
         */
        private fun TwitterAccessToken.mapToOmniHash(): OmniHash = OmniHash.builder()
                .setCredentials(
                        OmniHashCredentials(
                                userId,
                                oAuthToken,
                                oAuthTokenSecret
                        )
                )
                .setSocialNetwork(SocialNetwork.TWITTER)
                .setUsername(screenName)
                .setDisplayName(screenName)
                .setUrl("https://twitter.com/$screenName")
                .build()
    }

}
