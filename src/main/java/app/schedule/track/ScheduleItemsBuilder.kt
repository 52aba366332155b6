/*
 * Assembles the tile list for a schedule screen from the fetched tracks plus optional custom
 * tiles. Remote config flags and the track's curation state decide which tiles appear.
 */
package app.schedule.track

import android.content.res.Resources
import com.cilabs.conf.ces.R
import config.RemoteConfig
import schedule.CurationState
import schedule.ScheduleTrack
import app.schedule6.CustomStage
import app.schedule6.ScheduleFilter
import app.schedule6.Stage
import app.schedule6.StageWidth

class ScheduleItemsBuilder(
        private val remoteConfigController: RemoteConfig,
        private val resources: Resources) {

    /**
     * The order is fixed: the Now and Next tile (third width) first, then the tracks, then the
     * inverted full-width All tile. For example, showNowNext true, tracks visible, three tracks
     * and a state other than NOT_CURATED give four items; with every flag off the result is empty.
     */
    fun buildItems(data: List<ScheduleTrack>, showNowNext: Boolean, trackType: CurationState): List<Stage> {
        return ArrayList<Stage>().apply {
            if (showNowNext) {
                add(CustomStage(ScheduleFilter.NOW_AND_NEXT, resources.getString(R.string.schedule_now_next_talks), resources.getString(R.string.schedule_now_next_icon), isInvertedColors = false, widthType = StageWidth.THIRD))
            }
            if (remoteConfigController.scheduleTracksVisible) {
                addAll(data)
            }
            if (isAllTalksAllowed(remoteConfigController.showAllTalks, trackType)) {
                add(CustomStage(ScheduleFilter.ALL, remoteConfigController.allTimeslotsActionTitle, remoteConfigController.allTimeslotsActionIcon, isInvertedColors = true, widthType = StageWidth.FULL))
            }
        }
    }

    /**
     * Both conditions must hold, so showAllTalks alone does not add the All tile.
     */
    private fun isAllTalksAllowed(showAllTalks: Boolean, trackType: CurationState): Boolean {
        return trackType == CurationState.NOT_CURATED && showAllTalks
    }
}
