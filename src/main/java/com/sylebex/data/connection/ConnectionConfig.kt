/*
 * Describes one connection type: its endpoint, the remote config key for its title, and its
 * social-network and availability flags.
 */
package com.sylebex.data.connection

data class ConnectionConfig(
    val endpoint: String,
    val titleRemoteConfigKey: String,
    val isSocialNetwork: Boolean,
    val isAvailable: Boolean
) {
    companion object {
        const val PHONEBOOK = "phonebook"
        const val FACEBOOK = "facebook"
        const val TWITTER = "twitter"
    }
}
