package app.schedule

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest

/**
 * A track's fetch: the app's tracks store fetches a track's talks from the backend with the validators it is
 * given, and a repeat with the validators of the last answer brings nothing new.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTrackFetchTest : BackendTest() {
    @Test
    fun aTracksTalksComeWithValidatorsAndARepeatBringsNothingNew() {
        val graph = startSignedIn()
        val tracks = graph.scheduleBindings.tracksProvider.get()

        assertEquals(listOf("Centre Stage"), tracks.fetchAll().blockingGet().map { it.name })
        val talks = tracks.fetch("st-main", null, null).blockingGet().value!!
        assertEquals(listOf("Opening keynote"), talks.refreshableList.map { it.title })
        assertEquals(false, tracks.fetch("st-main", talks.ifModifiedSince, talks.ifNoneMatch).blockingGet().isPresent)
    }
}
