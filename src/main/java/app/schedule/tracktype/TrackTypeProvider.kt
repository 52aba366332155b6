/*
 * Specializes RefreshList to TrackType items, passing the given contract straight to RefreshList
 * and adding nothing else.
 */
package app.schedule.tracktype

import app.sync.RefreshList
import app.tracks.TrackType
import contract.TrackTypeProviderContract

class TrackTypeProvider(
    trackTypeProviderContract: TrackTypeProviderContract
) : RefreshList<TrackType>(trackTypeProviderContract)
