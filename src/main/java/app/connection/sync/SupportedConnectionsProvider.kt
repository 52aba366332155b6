/*
 * Streams the stored connections, filtered to those whose endpoint the app supports.
 */
package app.connection.sync

import app.model.connection.ConnectionList
import app.social.SupportedSocialNetworksMapper
import app.storage2.ClientConfig
import com.sylebex.core.models.me.social.SocialNetwork
import io.reactivex.Observable

class SupportedConnectionsProvider(private val connectionProviderContract: ClientConfig,
                                   private val supportedSocialNetworksUseCase: SupportedSocialNetworksMapper) {

    fun getSupportedConnections(vararg params: Unit): Observable<out List<ConnectionList>> {
        // Read once per call, so later emissions are filtered against this same list.
        val supportedSocialNetworks = supportedSocialNetworksUseCase.listSupportedSocialNetworks(Unit)

        return connectionProviderContract.getAll()
                .map { connections: List<ConnectionList> ->
                    filterSupportedConnections(supportedSocialNetworks, connections)
                }
    }

    private fun filterSupportedConnections(supportedSocialNetworks: List<SocialNetwork>, connections: List<ConnectionList>) =
            connections.filter { connection ->
                connection.endpoint == "phonebook" ||
                        supportedSocialNetworks.contains(SocialNetwork.Companion.from(connection.endpoint))
            }
}
