/*
 * Builds tab data from the counts of curated and not-curated tracks and a flag for whether any
 * timeslots exist. execute joins the three provider streams with combineLatest, so nothing is
 * emitted until each stream has emitted once. After that, a new value from any stream produces a
 * fresh ScheduleTabs from the latest three values.
 */
package app.schedule2

import app.conference.data.ConferenceRepository
import app.schedule.provider.ScheduleTrackProviderContract
import io.reactivex.Observable
import schedule.CurationState as ScheduleTrackType

class ScheduleTabsUseCase(
    private val scheduleTrackProviderContract: ScheduleTrackProviderContract,
    private val scheduleTimeslotProviderContract: ConferenceRepository
) {

    fun execute(vararg params: Unit): Observable<out ScheduleTabs> {
        return Observable.combineLatest(
            scheduleTrackProviderContract.getCount(ScheduleTrackType.CURATED),
            scheduleTrackProviderContract.getCount(ScheduleTrackType.NOT_CURATED),
            scheduleTimeslotProviderContract.hasTimeslots()
        ) { curated: Int, notCurated: Int, hasTimeslots: Boolean ->
            createTabs(
                curated, notCurated,
                hasTimeslots
            )
        }
    }

    private fun createTabs(
        curatedTraksCount: Int,
        notCuratedTracksCount: Int,
        hasTimeslots: Boolean
    ): ScheduleTabs {
        return ScheduleTabs(curatedTraksCount, notCuratedTracksCount, hasTimeslots)
    }

    /**
     * Stores the two counts and the flag exactly as received, with no changes.
     */
    class ScheduleTabs(
        val curatedCount: Int,
        val notCuratedCount: Int,
        val hasTimeslots: Boolean
    )
}
