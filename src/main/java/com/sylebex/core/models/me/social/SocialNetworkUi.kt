/*
 * Holds display state for one network's row: fixed icon, name and colour Int values, plus mutable
 * connection fields that setConnected fills and resetValues clears.
 */
package com.sylebex.core.models.me.social

data class SocialNetworkUi(
    var additionalText: String? = null,
    var isConnected: Boolean = false,
    val networkIcon: Int,
    val networkName: Int,
    val accentColor: Int,
    val secondaryColor: Int,
    var displayName: String? = null,
    val socialNetwork: SocialNetwork,
    var socialNetworkId: String? = null
) {
    /**
     * Leaves displayName as it is, while setConnected overwrites it.
     */
    fun resetValues() {
        isConnected = false
        additionalText = null
        socialNetworkId = null
    }

    override fun toString(): String {
        return """
            SocialNetworkUi{
                networkType=$socialNetwork,
                isConnected=$isConnected
            }
        """.trimIndent()
    }

    fun setConnected(networkId: String, displayName: String?) {
        isConnected = true
        socialNetworkId = networkId
        this.displayName = displayName
    }
}
