/*
 * Removes a linked social network from the profile and logs the disconnection. The pair's first
 * value is the id sent to ProfileRepository.removeSocialNetwork, and the second is used only as
 * the analytics name, logged after removal completes; a failed removal logs nothing and its error
 * passes through unmapped.
 */
package app.social.connect

import app.analytics.FirebaseAnalyticTracker
import app.di.session.ProfileRepository
import io.reactivex.Completable

class SocialNetworkDisconnector(
        private val userProviderContract: ProfileRepository,
        private val firebaseAnalyticTracker : FirebaseAnalyticTracker,
) {

    fun disconnectSocialNetwork(value: Pair<String, String>): Completable = value.let {
        val id = it.first
        val networkTypeName = it.second
        userProviderContract
                .removeSocialNetwork(id)
                .doOnComplete {
                    logDisconnectedNetwork(networkTypeName)
                }
    }


    private fun logDisconnectedNetwork(networkTypeName: String) = firebaseAnalyticTracker
            .logDisconnectedNetwork(networkTypeName)


}
