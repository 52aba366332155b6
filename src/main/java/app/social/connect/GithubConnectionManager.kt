/*
 * Links a GitHub account to the profile from an OAuth authorization code. The code is exchanged
 * for an AuthToken2, that token fetches the GithubUser, and the pair becomes an OmniHash that
 * ProfileRepository.saveSocialNetwork stores. After the save, the user's social data goes into the
 * preference holder, then the provider is logged, and any error along the chain is mapped to a
 * SocialFailure.
 */
package app.social.connect

import app.analytics.FirebaseAnalyticTracker
import app.di.session.ProfileRepository
import app.github.user.GithubUser
import app.github2.GithubApi2
import app.model.user.SocialAuthentication
import app.value.ValueHolder
import auth.AuthToken2
import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.core.models.me.social.OmniHashCredentials
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.UserSocialData
import com.sylebex.data.base.network.isHttpConflictError409
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers
import models.Optional
import social2.SocialFailure

class GithubConnectionManager(
        private val githubProviderContract: GithubApi2,
        private val userProviderContract: ProfileRepository,
        private val firebaseAnalyticTracker : FirebaseAnalyticTracker,
        private val userSocialPreference : ValueHolder<Optional<UserSocialData>>
) {

    /**
     * onErrorResumeNext follows every step, so a failed token exchange or user fetch surfaces as
     * GithubConnectionException unless it is an HTTP 409. Unlike the Facebook and Twitter
     * managers, this chain sets its own subscription scheduler through Schedulers.io().
     */
    fun connectGithub(value: String): Completable = fetchUserWithAuthCode(value)
            .flatMap { pair ->
                saveOmniHash(mapPairToOmniHash(pair))
                        .doOnSuccess {
                            // Runs before the outer doOnSuccess, so the preference is written
                            // before analytics logging; if this write throws, logging is skipped
                            // and the error is mapped.
                            userSocialPreference.value = Optional(pair.first.toUserSocialData())
                        }
            }
            .doOnSuccess {
                logConnectedNetwork(it)
            }
            .onErrorResumeNext {
                mapConnectionError(it)
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())


    private fun saveOmniHash(hash: OmniHash) = userProviderContract
            .saveSocialNetwork(hash)

    private fun mapPairToOmniHash(pair: Pair<GithubUser, AuthToken2>): OmniHash = pair.mapToOmniHash()


    /**
     * The token from the exchange is carried into the pair because the hash needs it alongside the
     * user.
     */
    private fun fetchUserWithAuthCode(authCode: String): Single<Pair<GithubUser, AuthToken2>> = githubProviderContract
            .fetchGithubAccessToken(authCode)
            .flatMap {
                fetchUserForToken(it)
            }


    private fun fetchUserForToken(socialNetworkAccessToken: AuthToken2): Single<Pair<GithubUser, AuthToken2>> = githubProviderContract
            .fetchGithubUser(socialNetworkAccessToken)
            .map {
                pairUserWithToken(socialNetworkAccessToken, it)
            }

    private fun pairUserWithToken(socialNetworkAccessToken: AuthToken2, githubUser: GithubUser): Pair<GithubUser, AuthToken2> = githubUser to socialNetworkAccessToken


    /**
     * The social-data preference is set by the caller only after the backend save succeeds.
     */
    private fun Pair<GithubUser, AuthToken2>.mapToOmniHash(): OmniHash {
        val github = this
        val githubUser = github.first

        // The numeric user id fills the first credential slot, for example 42 becomes "42"; a null
        // access token becomes an empty string, and the third slot stays empty.
        return OmniHash.builder()
                .setCredentials(
                        OmniHashCredentials(
                                githubUser.getUserId().toString(), this.second.accessToken ?: "", ""
                        )
                )
                .setSocialNetwork(SocialNetwork.GITHUB)
                .setUsername(githubUser.getLogin())
                .setDisplayName(githubUser.getName())
                .setUrl(githubUser.getHtmlUrl())
                .setEmail(githubUser.getEmail())
                .build()
    }

    private fun logConnectedNetwork(socialAuthentication: SocialAuthentication) {
        val provider = socialAuthentication.provider ?: ""
        firebaseAnalyticTracker.logConnectedNetwork(provider)
    }

    private fun mapConnectionError(error: Throwable): Single<SocialAuthentication> {
        return when {
            error.isHttpConflictError409() ->
                Single.error(SocialFailure.ConnectionAlreadyExistsOnBackend)
            else ->
                Single.error(SocialFailure.GithubConnectionException)
        }
    }
}
