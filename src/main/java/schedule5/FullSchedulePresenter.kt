/*
 * Supplies the schedule presenter base with what the full-schedule screen needs: its title, an
 * empty query, a refresh action and the stream of every stored time slot. The lateinit
 * dependencies are set from outside after construction; reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
package schedule5

import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import app.conference.data.ConferenceRepository
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.schedule.track.ScheduleTrackRefresher
import app.schedule6.ScheduleQueryParams
import config.RemoteConfig
import schedule2.TimedEvent
import schedule4.ActivityTitle
import schedule4.SchedulePresenter

class FullSchedulePresenter : SchedulePresenter<FullScheduleActivity>() {

    lateinit var scheduleTimeslotProviderContract: ConferenceRepository
    lateinit var refreshAllScheduleTimeslotUseCase: FetchAndSaveTimeslotsUseCase
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackRefresher
    lateinit var remoteConfigController: RemoteConfig

    /**
     * The title is read from remote config on the first getActivityTitle call and reused after
     * that.
     */
    private val allTimeslotsAction: Lazy<ActivityTitle> = lazy { ActivityTitle.TitleText(
        text = remoteConfigController.allTimeslotsActionTitle
    ) }

    override fun getActivityTitle(): ActivityTitle =
        allTimeslotsAction.value

    /**
     * One default-constructed params object is returned for every call.
     */
    private val emptyState = ScheduleQueryParams()

    override fun getQueryParams(): ScheduleQueryParams =
        emptyState

    /**
     * andThen subscribes to the timeslot refresh only after the track refresh completes; if the
     * track refresh fails, the timeslot refresh never runs and the error ends the chain.
     */
    override fun getRefreshCompletable(): io.reactivex.Completable =
        refreshAllScheduleTrackUseCase
                .execute(Unit)
                .andThen(refreshAllScheduleTimeslotUseCase.execute(Any()))

    override fun getRawSlots(): io.reactivex.Observable<out List<TimedEvent>> =
        scheduleTimeslotProviderContract.getAll()
}
