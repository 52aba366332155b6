/*
 * Supplies the shared schedule presenter with everything specific to the recommended-only
 * schedule. The title comes from remote config, the slots from the repository's recommended query,
 * and the refresh updates tracks before timeslots. The query params are fixed to recommended
 * items. Dependencies are field-injected, so injection must happen before the title or any of
 * these getters is used.
 */
package app.schedule.recommended

import android.os.Bundle
import app.analytics7.ScreenTitle
import app.conference.data.ConferenceRepository as ScheduleTimeslotProviderContract
import app.data.source.FetchAndSaveTimeslotsUseCase as RefreshAllScheduleTimeslotUseCase
import app.schedule.track.ScheduleTrackRefresher as RefreshAllScheduleTrackUseCase
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import config.RemoteConfig as RemoteConfigController
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import schedule2.TimedEvent
import schedule4.ActivityTitle
import schedule4.SchedulePresenter
import app.schedule6.ScheduleQueryParams

class RecommendedScheduleScreen : SchedulePresenter<RecommendedScheduleActivity>() {

    @Inject
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject
    lateinit var refreshAllScheduleTimeslotUseCase: RefreshAllScheduleTimeslotUseCase

    @Inject
    lateinit var refreshAllScheduleTrackUseCase: RefreshAllScheduleTrackUseCase

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * Read once, on the first getActivityTitle call. Later remote config changes do not alter the
     * title of this presenter instance.
     */
    private val titleState: ActivityTitle by lazy {
        ActivityTitle.TitleText(remoteConfigController.recommendedTitle)
    }

    /**
     * A single instance is returned on every getQueryParams call.
     */
    private val screenState = ScheduleQueryParams(isRecommendedOnly = true)

    override fun getActivityTitle(): ActivityTitle = titleState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, including recreation with a saved state.
        firebaseAnalyticTracker.logCustomScreen(ScreenTitle.RECOMMENDED_FOR_ME.title)
    }

    override fun getRawSlots(): Observable<out List<TimedEvent>> =
        scheduleTimeslotProviderContract.findAllRecommended(null)

    /**
     * andThen subscribes to the timeslot refresh only after the track refresh completes. A track
     * refresh error skips the timeslot refresh and fails the whole completable.
     */
    override fun getRefreshCompletable(): Completable =
        refreshAllScheduleTrackUseCase.execute(Unit)
            .andThen(refreshAllScheduleTimeslotUseCase.execute(Any()))

    override fun getQueryParams(): ScheduleQueryParams = screenState

}
