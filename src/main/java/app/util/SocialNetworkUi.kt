/*
 * Turns social networks, each paired with an optional authentication, into display models carrying
 * icon, label and colour resources plus connection state. toUiList sends each pair through toUi,
 * which picks the resources for the network, and applyConnection then fills or clears the
 * connected fields; networks without a mapping are logged and dropped.
 */
package app.util

import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import logging.Logger
import app.model.user.SocialAuthentication

fun List<SocialNetworkUi>.hasConnected(): Boolean = any(SocialNetworkUi::isConnected)

fun SocialNetwork.toUi(connection: SocialAuthentication?) = when (this) {
    SocialNetwork.TWITTER ->
        SocialNetworkUi(
            iconId = R.drawable.ic_white_24dp_twitter,
            stringId = R.string.social_connection_twitter,
            accentColorId = R.color.social_network_twitter_accent,
            secondaryColorId = R.color.social_network_twitter_secondary,
            socialNetwork = this
        )

    SocialNetwork.FACEBOOK ->
        SocialNetworkUi(
            iconId = R.drawable.ic_white_24dp_facebook,
            stringId = R.string.social_connection_facebook,
            accentColorId = R.color.social_network_facebook_accent,
            secondaryColorId = R.color.social_network_facebook_secondary,
            socialNetwork = this
        )

    SocialNetwork.GITHUB ->
        SocialNetworkUi(
            iconId = R.drawable.ic_white_24dp_github,
            stringId = R.string.social_connection_git_hub,
            accentColorId = R.color.social_network_github_accent,
            secondaryColorId = R.color.social_network_github_secondary,
            socialNetwork = this
        )

    else -> {
        // Any network other than Twitter, Facebook or GitHub yields null, which skips
        // applyConnection through the safe call and is then removed by mapNotNull in toUiList.
        Logger.log("We don't support this social network, add the mapping!")
        null
    }
}?.applyConnection(connection)

fun List<Pair<SocialNetwork, SocialAuthentication?>>.toUiList() =
    mapNotNull { (network, connection) -> network.toUi(connection) }

private infix fun SocialNetworkUi.applyConnection(connection: SocialAuthentication?) =
    apply {
        if (connection != null) {
            // With a connection, the model is marked connected using the id and the display name
            // or username, and the same two values are also written to displayName and
            // socialNetworkId.
            setConnected(connection.id, connection.getDisplayNameOrUsername())

            connection.displayName
            displayName = connection.getDisplayNameOrUsername()
            socialNetworkId = connection.id
        } else {
            // A null connection resets the model instead of marking it connected.
            resetValues()
        }
    }
