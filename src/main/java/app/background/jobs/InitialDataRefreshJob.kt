/*
 * Refreshes a broad set of cached app data in one background job and records whether the whole
 * download succeeded. createJob merges the refresh Completables so they run concurrently, chains
 * the missing attendance fetch after all of them, and sets the success flag only at the very end.
 * The flag in downloadSuccessPreference is only ever set to true here, never cleared.
 */
package app.background.jobs

import app.appearance.sync.AppearanceRequestSyncer
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.bridge.RefreshDrawerDataUseCase
import scheduling.runOnBackground
import app.connections2.ConnectionRequestsStore
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.di.chat.RefreshAllAppearancesUseCase
import app.di.usecases.SettingsCache
import app.event.format.RefreshEventFormatsUseCase
import app.location2.LocationSource
import app.offerings.OfferingsRefresher
import app.schedule.track.ScheduleTrackRefresher
import app.search3.SearchConfigLoader
import app.value.ValueHolder
import app.calendar3.CalendarEventDataSource
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase
import com.sylebex.features.chat.usecase.RefreshLastMessageUseCase
import contacts.request.sync.FetchAndSyncContactRequestsUseCase
import app.contacts.scan.ContactsScanUseCase
import io.reactivex.Completable
import app.offers.OfferingType
import timber.log.Timber
import sync2.NotificationSync

/**
 * Every dependency except the preference drives one refresh in createJob, and the offerings
 * refresher runs twice, once for jobs and once for perks.
 */
internal class InitialDataRefreshJob(
    private val fetchMissingAttendancesUseCase: FetchMissingAttendancesUseCase,
    private val refreshAllAppearancesUseCase: RefreshAllAppearancesUseCase,
    private val refreshAllLocationsUseCase: LocationSource,
    private val refreshAllScansUseCase: ContactsScanUseCase,
    private val refreshAllRequestsUseCase: FetchAndSyncContactRequestsUseCase,
    private val refreshAllAppearanceRequestsUseCase: AppearanceRequestSyncer,
    private val refreshAllNotificationsUseCase: NotificationSync,
    private val refreshSettingsUseCase: SettingsCache,
    private val refreshAllChatBlocksUseCase: RefreshAllChatBlocksUseCase,
    private val refreshAllCalendarEventsUseCase: CalendarEventDataSource,
    private val refreshAllChatChannelsUseCase: RefreshAllChatChannelsUseCase,
    private val refreshLastMessageUseCase: RefreshLastMessageUseCase,
    private val refreshAllScheduleTimeslotUseCase: FetchAndSaveTimeslotsUseCase,
    private val refreshAllScheduleTrackUseCase: ScheduleTrackRefresher,
    private val refreshSearchConfigUseCase: SearchConfigLoader,
    private val downloadSuccessPreference: ValueHolder<Boolean>,
    private val refreshConnectionRequestsUseCase: ConnectionRequestsStore,
    private val refreshDrawerDataUseCase: RefreshDrawerDataUseCase,
    private val refreshOfferingsWithoutErrorUseCase: OfferingsRefresher,
    private val refreshEventFormatsUseCase: RefreshEventFormatsUseCase
) : BackgroundJob() {
    /**
     * Errors are logged but still propagated, so a failed refresh skips both the attendance fetch
     * and the success flag. With no error, attendances are fetched after the merge and then the
     * flag is set.
     */
    override fun createJob(): Completable {
        // mergeArray subscribes to every source at once and completes only when all of them
        // complete. The first error cancels the others and ends the merge with that error. The
        // chat pair below is the only sequenced step inside the merge.
        return Completable.mergeArray(
            refreshAllAppearancesUseCase.refresh(Unit),
            refreshAllLocationsUseCase.execute(Unit),
            refreshAllScheduleTrackUseCase.execute(Unit),
            refreshAllScansUseCase.invoke(Unit),
            refreshAllRequestsUseCase.execute(Unit),
            refreshAllAppearanceRequestsUseCase.fetchAndSyncAppearanceRequests(Unit),
            refreshAllNotificationsUseCase.syncNotifications(Unit),
            refreshSettingsUseCase.refresh(Unit),
            refreshAllChatBlocksUseCase.execute(Unit),
            refreshAllCalendarEventsUseCase.execute(Unit),

            // The last message is refreshed only after the chat channels
            refreshAllChatChannelsUseCase.execute(Unit).andThen(
                refreshLastMessageUseCase.execute(null)
            ),

            refreshAllScheduleTimeslotUseCase.execute(Unit),
            refreshSearchConfigUseCase.loadConfig(Unit),
            refreshConnectionRequestsUseCase.execute(Unit),
            refreshDrawerDataUseCase.execute(Unit),
            refreshOfferingsWithoutErrorUseCase.refreshOfferings(OfferingType.JOBS),
            refreshOfferingsWithoutErrorUseCase.refreshOfferings(OfferingType.PERKS),
            refreshEventFormatsUseCase.execute(Unit)
        )
            .doOnError { logError(it) }
            .andThen(fetchMissingAttendancesUseCase.execute(Unit))
            .runOnBackground()
            .doOnComplete { markDownloadSuccess() }
    }

    /**
     * Logs at warning level without handling the error, which keeps flowing down the chain.
     */
    private fun logError(throwable: Throwable) {
        Timber.w(throwable)
    }

    /**
     * Runs from doOnComplete, so it writes true only after both the merge and the attendance fetch
     * have completed.
     */
    private fun markDownloadSuccess() {
        downloadSuccessPreference.value = true
    }
}
