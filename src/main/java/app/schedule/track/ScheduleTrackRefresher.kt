/*
 * Binds the generic RefreshList behaviour to schedule tracks by handing it the track provider.
 */
package app.schedule.track

import app.schedule.provider.ScheduleTrackProviderContract
import app.sync.RefreshList
import schedule.ScheduleTrack

class ScheduleTrackRefresher(
    scheduleTrackProviderContract: ScheduleTrackProviderContract
) : RefreshList<ScheduleTrack>(scheduleTrackProviderContract)
