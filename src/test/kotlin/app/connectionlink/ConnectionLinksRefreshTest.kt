package app.connectionlink

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitSingle

/**
 * My connections' data: the connections screen's refresh (GraphQL connectionLinks, Me.connections) keeps the user's
 * connections, the accepted requests, in the database, and its list reads the connected attendees from there.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionLinksRefreshTest : BackendTest() {
    @Test
    fun theRefreshKeepsTheAcceptedRequestsAsConnections() {
        val graph = startSignedIn()
        server.store.insert("attendees", JsonObject().apply {
            addProperty("id", "att-bo")
            add("person", JsonObject().apply { addProperty("name", "Bo Lind") })
        })
        // Accepted: a connection; the seed's request from att-speaker stays pending and is none.
        server.store.insert("connection_requests", JsonObject().apply {
            addProperty("status", "accepted")
            addProperty("from_id", "att-ana")
            addProperty("from_type", "Attendee")
            addProperty("to_id", "att-bo")
            addProperty("to_type", "Attendee")
            addProperty("created_at", "2026-01-02T10:00:00.000Z")
        })

        awaitSingle(graph.connections.connectionLinkRepository.execute(Unit).toSingleDefault(Unit))
        val attendances = awaitSingle(graph.connections.connectionAttendances.execute(Unit).firstOrError())

        assertEquals(listOf("att-bo"), attendances.map { it.id })
    }
}
