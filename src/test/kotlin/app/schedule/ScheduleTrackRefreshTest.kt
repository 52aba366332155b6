/*
 * Checks the track cache refresher against a hand-built provider contract that records each fetch
 * it is subscribed to and each save. The refresher must pass the cached track's validators to
 * fetch, and save the answer only when the fetch succeeds. A second test round-trips the cached
 * track through the data model and back.
 */
package app.schedule

import app.lists.RefreshableList
import app.schedule.provider.ScheduleTrackProviderContract
import app.schedule.track.ScheduleTrackCacheRefresher
import com.sylebex.data.schedule.track.mapper.mapToDataModel
import com.sylebex.data.schedule.track.mapper.mapToUiModel
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import schedule.CurationState
import schedule.ScheduleTrack

/** A track's talks are fetched with the cached track's validators and saved only after a successful fetch. */
class ScheduleTrackRefreshTest {
    /**
     * The validators are the last two arguments: ifNoneMatch is "\"v1\"" and ifModifiedSince is a
     * fixed date, so the fetch check can compare them by value.
     */
    private val cached = ScheduleTrack("st-main", "Centre Stage", "", true, "", 0, false, true, null, "\"v1\"", "Mon, 04 Nov 2030 09:00:00 GMT")
    private val fetched = mutableListOf<Triple<String, String?, String?>>()
    private val saved = mutableListOf<Pair<String, RefreshableList<ScheduleTimeslot>?>>()

    /**
     * Each call builds a fresh contract over the given result. fetch records its arguments in
     * doOnSubscribe, so a fetch that is never subscribed leaves fetched empty.
     */
    private fun contract(result: Single<Optional<RefreshableList<ScheduleTimeslot>>>) = object : ScheduleTrackProviderContract {
        override fun fetch(trackId: String, ifModifiedSince: String?, ifNoneMatch: String?) =
            result.doOnSubscribe { fetched += Triple(trackId, ifModifiedSince, ifNoneMatch) }
        override fun get(trackId: String): Observable<ScheduleTrack> = Observable.just(cached)
        override fun getAllByType(type: CurationState): Observable<List<ScheduleTrack>> = Observable.just(listOf(cached))
        override fun getCount(type: CurationState): Observable<Int> = Observable.just(1)
        override fun getOptional(trackId: String) = Single.just(Optional.of(cached))
        override fun save(trackId: String, response: RefreshableList<ScheduleTimeslot>?) { saved += trackId to response }
        override fun saveAll(data: List<ScheduleTrack>) {}
        override fun fetchAll(): Single<out List<ScheduleTrack>> = Single.just(listOf(cached))
    }

    @Test
    fun refreshSendsCachedValidatorsAndSavesOnlyAfterSuccess() {
        val list = RefreshableList<ScheduleTimeslot>("Tue, 05 Nov 2030 09:00:00 GMT", "\"v2\"", emptyList())
        ScheduleTrackCacheRefresher(contract(Single.just(Optional.of(list)))).execute("st-main").blockingAwait()
        assertEquals(listOf(Triple("st-main", cached.ifModifiedSince, cached.ifNoneMatch)), fetched)
        assertEquals(listOf("st-main" to list), saved)

        // Completable.blockingGet returns the error instead of throwing it. Both refreshers share
        // this test's lists, so saved still holds the first run's entry, and a size of 1 shows the
        // failed fetch saved nothing.
        val error = ScheduleTrackCacheRefresher(contract(Single.error(RuntimeException("offline")))).execute("st-main").blockingGet()
        assertEquals("offline", error?.message)
        assertEquals(1, saved.size)
    }

    @Test
    fun storedTrackKeepsItsValidators() {
        val back = cached.mapToDataModel().mapToUiModel()
        assertEquals(cached, back)
        assertEquals("\"v1\"", back.ifNoneMatch)
    }
}
