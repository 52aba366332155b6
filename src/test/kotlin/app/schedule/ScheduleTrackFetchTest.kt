package app.schedule

import app.account.fake
import app.conference.data.ConferenceRepository
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.signIn
import testing.startAppGraph

/**
 * Job 2's fetch: the app's tracks store fetches a track's talks from the backend with the validators it is
 * given, and a repeat with the validators of the last answer brings nothing new. (The talks' own store is not
 * in the build yet; the fetch does not reach it.)
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTrackFetchTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aTracksTalksComeWithValidatorsAndARepeatBringsNothingNew() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        graph.scheduleBindings.timeslotsProvider = Provider { fake<ConferenceRepository>() }
        val tracks = graph.scheduleBindings.tracksProvider.get()

        assertEquals(listOf("Centre Stage"), tracks.fetchAll().blockingGet().map { it.name })
        val talks = tracks.fetch("st-main", null, null).blockingGet().value!!
        assertEquals(listOf("Opening keynote"), talks.refreshableList.map { it.title })
        assertEquals(false, tracks.fetch("st-main", talks.ifModifiedSince, talks.ifNoneMatch).blockingGet().isPresent)
    }
}
