/*
 * Loads the stages for one schedule tab and decides where a tapped stage leads. selectTrackType
 * stores the tab id and starts a load. The fetcher's result for the derived curation state is
 * mapped through the items builder and posted as ShowTracks, while errors are only logged.
 * onTrackClicked maps a stage's filter type to a navigation event. Id 1 selects curated content
 * and any other id non-curated, and only id 0 may add the now-and-next entry.
 */
package app.schedule.tab

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.base.ui.subscribeMaybeWithDefaults
import app.schedule.track.ScheduleTrackListFetcher
import app.schedule6.ScheduleFilter
import app.schedule6.Stage
import config.RemoteConfig
import models.Identifiable
import timber.log.Timber
import schedule.CurationState
import app.schedule.track.ScheduleItemsBuilder

class ScheduleTabViewModel(
    private val getScheduleTracksUseCase: ScheduleTrackListFetcher,
    private val remoteConfigController: RemoteConfig,
    resources: Resources,
    private val tracksMapper: ScheduleItemsBuilder,
) : RxViewModel() {

    /**
     * Stays null until selectTrackType runs. The lazy values below read it only on first use, so
     * the first id fixes them: selectTrackType(1) yields CURATED, and a later selectTrackType(0)
     * still loads CURATED.
     */
    private var trackTypeId: Int? = null

    /**
     * A null or unexpected id, for example 0 or 2, falls to NOT_CURATED.
     */
    private val trackType: CurationState by lazy {
        when (trackTypeId) {
            1 -> CurationState.CURATED
            else -> CurationState.NOT_CURATED
        }
    }

    /**
     * Both outputs use postValue, which may be called from any thread.
     */
    private val mutableNavigation = SingleLiveEvent<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = mutableNavigation

    private val mutableTracks = MutableLiveData<TracksState>()
    val tracks: LiveData<TracksState> = mutableTracks

    // Only the first tab offers the now-and-next entry, and only when remote config enables it.
    private val includesLiveNow by lazy { remoteConfigController.showNowNextSchedule && trackTypeId == 0 }

    /**
     * Failures are logged only, so the grid keeps whatever it showed before.
     */
    private fun handleGetScheduleTrackFilterError(e: Throwable) {
        Timber.e(e)
    }

    private fun handleGetScheduleTrackFilterSuccess(tracks: List<Stage>) {
        mutableTracks.postValue(TracksState.ShowTracks(tracks))
    }

    private fun loadTracks() {
        // The builder receives the fetched stages together with the live-now flag and curation
        // state, and returns the list the grid shows.
        val s = getScheduleTracksUseCase.execute(trackType)
                .map { tracksMapper.buildItems(it, includesLiveNow, trackType) }

        subscribeMaybeWithDefaults(
              observable = s,
              onError = this::handleGetScheduleTrackFilterError,
              onSuccess = this::handleGetScheduleTrackFilterSuccess
        )
    }

    private fun postTrackNavigation(track: Identifiable?) {
        // A null track posts nothing.
        if (track != null) {
            mutableNavigation.postValue(NavigationEvent.NavigateToTrack(track.id))
        }
    }

    fun selectTrackType(trackType: Int) {
        trackTypeId = trackType
        loadTracks()
    }

    fun onTrackClicked(track: Stage) {
        when (track.type) {
            // A TRACK stage navigates only if it also implements Identifiable. Any other filter
            // type is ignored.
            ScheduleFilter.TRACK -> (track as? Identifiable)?.let(::postTrackNavigation)
            ScheduleFilter.ALL -> mutableNavigation.postValue(NavigationEvent.NavigateToFullSchedule)
            ScheduleFilter.NOW_AND_NEXT -> mutableNavigation.postValue(NavigationEvent.NavigateToNowNextSchedule)
            else -> {
            }
        }
    }

    /**
     * Events the fragment turns into activity launches.
     */
    sealed class NavigationEvent {
        data class NavigateToTrack(val trackId: String) : NavigationEvent()
        object NavigateToFullSchedule: NavigationEvent()
        object NavigateToNowNextSchedule: NavigationEvent()
    }

    sealed class TracksState {
        data class ShowTracks(val tracks: List<Stage>) : TracksState()
    }
}
