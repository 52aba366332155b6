/*
 * Streams the schedule tracks of one curation state, taken from the first argument. Further
 * arguments are ignored, and calling it with none throws.
 */
package app.schedule.track

import app.schedule.provider.ScheduleTrackProviderContract
import io.reactivex.Observable
import schedule.CurationState
import schedule.ScheduleTrack

class ScheduleTrackListFetcher(
    private val scheduleTrackProviderContract: ScheduleTrackProviderContract
) {
    fun execute(vararg params: CurationState): Observable<out List<ScheduleTrack>> {
        return scheduleTrackProviderContract.getAllByType(params[0])
    }
}
