/*
 * Turns remote configuration and several use-case streams into screen state and one-off events for
 * a schedule screen. The screen calls loadUiState, which subscribes to the tab counts, the
 * recommended-tab flag and the user. Each emission becomes a ScheduleEvent on the shared events
 * stream, while the meetings settings go once to uiState. The screen calls refreshAll on its own
 * to reload locations, tracks and timeslots together, and the result is reported through the same
 * events stream.
 */
package app.di.subcomponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.location2.LocationSource
import app.schedule.tab.ScheduleTabsAdapter
import app.schedule.track.ScheduleTrackRefresher
import app.schedule2.HasRecommendedUseCase
import app.schedule2.ScheduleTabsUseCase
import app.userflow.LoadUserUseCase
import config.RemoteConfig

class ScheduleViewModel(
        private val observeScheduleTabsUseCase: ScheduleTabsUseCase,
        private val observeHasRecommendedTabUseCase: HasRecommendedUseCase,
        private val getUserUseCase: LoadUserUseCase,
        private val refreshAllScheduleTimeslotUseCase: FetchAndSaveTimeslotsUseCase,
        private val refreshAllScheduleTrackUseCase: ScheduleTrackRefresher,
        private val refreshAllLocationsUseCase: LocationSource,
        private val remoteConfigController: RemoteConfig
) : RxViewModel() {

    /**
     * Assigning value here and on mutableEvents uses setValue, which LiveData only allows on the
     * main thread.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * All observers below write to this one stream, so each emission replaces the previous event
     * value.
     */
    private val mutableEvents = SingleLiveEvent<ScheduleEvent>()
    val events: LiveData<ScheduleEvent> = mutableEvents

    private fun observeRecommendedTab() {
        // The emitted boolean becomes the event's visibility flag, paired with the remotely
        // configured title.
        observeHasRecommendedTabUseCase.execute(Unit).subscribeMaybe {
            mutableEvents.value =
                ScheduleEvent.ShowMeetingsEvent(
                    it,
                    remoteConfigController.recommendedTitle
                )

        }
    }

    private fun observeScheduleTabs() {
        observeScheduleTabsUseCase.execute(Unit).subscribeMaybe {

            // Example: 2 non-curated and 3 curated, with now/next, all-talks and timeslots on and
            // curated tracks off, gives 3, then 4, and tracks 0.
            var programmesCount = it.notCuratedCount

            var tracksCount = it.curatedCount

            if (remoteConfigController.showNowNextSchedule) programmesCount++

            if (it.hasTimeslots && remoteConfigController.showAllTalks && programmesCount != 0)
                programmesCount++

            if (remoteConfigController.curatedTrackEnabled.not()) tracksCount = 0

            postTrackConfig(programmesCount, tracksCount)
        }
    }

    private fun observeUser() {
        getUserUseCase.loadUser(Unit).subscribeMaybe { user ->

            mutableEvents.value =
                ScheduleEvent.CalendarEvent(
                    user.person?.alternateAvatarUrl,
                    remoteConfigController.calendarEventTitle,
                    user.publicRole?.colorHex
                )
        }
    }

    private fun postTrackConfig(
        programmesCount: Int,
        tracksCount: Int
    ) {

        // Each flag is true when its count is above zero. The titles come from remote config on
        // every call.
        val scheduleTabConfig = ScheduleTabsAdapter.ScheduleTabsConfig(
            hasTracks = programmesCount != 0,
            hasProgrammes = tracksCount != 0,
            tracksTitle = remoteConfigController.scheduleTrackTitle,
            programmesTitle = remoteConfigController.curatedTrackTitle
        )

        mutableEvents.value =
            ScheduleEvent.TrackConfigEvent(
                showEmptyState = scheduleTabConfig.hasTracks.not() &&
                    scheduleTabConfig.hasProgrammes.not(),
                config = scheduleTabConfig
            )
    }

    /**
     * Starts three independent subscriptions, so calling this again adds another subscription to
     * each stream.
     */
    fun loadUiState() {
        observeScheduleTabs()
        observeRecommendedTab()
        observeUser()
        // The meetings settings are read once from remote config and are not updated by the
        // streams above.
        mutableUiState.value = UiState(
                meetingsVisible = remoteConfigController.showScheduleMeetings,
                meetingsTitle = remoteConfigController.meetingsTitle
        )
    }

    fun refreshAll() {

        // mergeArray starts all three refreshes at once. It completes only after every one
        // completes and fails as soon as any one fails.
        val refreshAllCompletable =
            io.reactivex.Completable.mergeArray(
                refreshAllLocationsUseCase.execute(Unit),
                refreshAllScheduleTrackUseCase.execute(Unit),
                refreshAllScheduleTimeslotUseCase.execute(Unit)
            )

        refreshAllCompletable.subscribeCompletable(
                doOnError = {
                    timber.log.Timber.e(
                            it,
                            "Refreshing schedule tracks failure"
                    )
                    mutableEvents.value = ScheduleEvent.RefreshFailedEvent
                },
                onComplete = { mutableEvents.value = ScheduleEvent.RefreshFailedEvent })
    }

    /**
     * Events the screen handles once each: user calendar info, meetings tab visibility, tab
     * configuration and refresh outcome.
     */
    sealed class ScheduleEvent {

        class CalendarEvent(val avatarUrl: String?, val name: String, val calendarUrl: String?) : ScheduleEvent()
        class ShowMeetingsEvent(val visible: Boolean, val title: String) : ScheduleEvent()
        class TrackConfigEvent(val showEmptyState: Boolean, val config: ScheduleTabsAdapter.ScheduleTabsConfig) : ScheduleEvent()
        object RefreshFailedEvent : ScheduleEvent()
    }

    /**
     * Stays fixed after loadUiState and is not tied to any stream.
     */
    data class UiState(val meetingsVisible: Boolean, val meetingsTitle: String)
}
