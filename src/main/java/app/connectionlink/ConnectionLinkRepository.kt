/*
 * Gives connection links the paginated refresh behaviour of RefreshPaginated, backed by the
 * connection repository.
 */
package app.connectionlink

import app.connection.ConnectionLink
import app.connections.ConnectionRepository
import app.sync.RefreshPaginated

class ConnectionLinkRepository(
    connectionLinksProvider: ConnectionRepository
) : RefreshPaginated<ConnectionLink>(connectionLinksProvider)
