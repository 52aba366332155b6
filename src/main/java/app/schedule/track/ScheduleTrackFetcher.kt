/*
 * Streams one schedule track from the provider, keyed by the first id passed. Extra ids are
 * ignored, and calling it with none throws.
 */
package app.schedule.track

import app.schedule.provider.ScheduleTrackProviderContract
import io.reactivex.Observable
import schedule.ScheduleTrack

class ScheduleTrackFetcher(private val scheduleTrackProviderContract: ScheduleTrackProviderContract) {
    fun execute(vararg params: String): Observable<out ScheduleTrack> {
        return scheduleTrackProviderContract.get(params[0])
    }
}
