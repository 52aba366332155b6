package app.connectionlink

import com.google.gson.JsonObject
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.signIn
import testing.startAppGraph

/**
 * Job 7's data: the connections screen's refresh (GraphQL connectionLinks, Me.connections) keeps the user's
 * connections, the accepted requests, in the database, and its list reads the connected attendees from there.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionLinksRefreshTest : BackendTest() {
    @Test
    fun theRefreshKeepsTheAcceptedRequestsAsConnections() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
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

        await(graph.connections.connectionLinkRepository.execute(Unit).toSingleDefault(Unit))
        val attendances = await(graph.connections.connectionAttendances.execute(Unit).firstOrError())

        assertEquals(listOf("att-bo"), attendances.map { it.id })
    }

    /** Runs the main looper (where the stored connections are read) until the answer comes. */
    private fun <T : Any> await(single: Single<T>): T {
        var result: Result<T>? = null
        val running = single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        running.dispose()
        return result!!.getOrThrow()
    }
}
