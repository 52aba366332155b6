/*
 * Builds the schedule track filter from a curation state paired with a track list, and picks both
 * the title and the parameter name by that state. Titles come from remote configuration, not
 * string resources.
 */
package com.sylebex.data.filter.mapper

import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import config.RemoteConfig
import models.Transformer
import schedule.CurationState
import schedule.ScheduleTrack

class ScheduleTrackListToFilterItemMapper(
    private val remoteConfig: RemoteConfig
) : Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem> {

    /**
     * Track names become name-to-name pairs, so each choice gets the track name as both value and
     * key, one per track in input order.
     */
    override fun transformTo(from: Pair<CurationState, List<ScheduleTrack>>): FilterItem = from.second
        .map { it.name to it.name }
        .let { choices ->
            when (from.first) {
                // Curated schedules filter on curated_tracks.name under the curated track title.
                CurationState.CURATED -> {
                    MultiSelectionFilterItem(
                        name = remoteConfig.curatedTrackTitle,
                        parameterName = "curated_tracks.name",
                        choices = List(choices.size) { index ->
                            SingleSelectableFilterSubitem(
                                value = choices[index].first,
                                key = choices[index].second,
                            )
                        },
                    )
                }
                // Uncurated schedules filter on schedule_track.name under the schedule track
                // title. The when is used as an expression without an else branch, so any new
                // CurationState value needs its own branch here.
                CurationState.NOT_CURATED -> {
                    MultiSelectionFilterItem(
                        name = remoteConfig.scheduleTrackTitle,
                        parameterName = "schedule_track.name",
                        choices = List(choices.size) { index ->
                            SingleSelectableFilterSubitem(
                                value = choices[index].first,
                                key = choices[index].second,
                            )
                        },
                    )
                }
            }
        }
}
