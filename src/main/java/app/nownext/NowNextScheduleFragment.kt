/*
 * Configures the shared schedule presenter for the now-and-next view. It supplies the title,
 * now/next query parameters, a refresh of tracks and then timeslots, and slots read from the
 * repository for the current moment. The lateinit fields must be assigned before the base class
 * calls these overrides.
 */
package app.nownext

import android.os.Bundle
import app.analytics7.ScreenTitle
import app.conference.data.ConferenceRepository
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.schedule.track.ScheduleTrackRefresher
import app.schedule6.ScheduleQueryParams
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import schedule2.TimedEvent
import schedule4.ActivityTitle
import schedule4.SchedulePresenter

class NowNextScheduleFragment : SchedulePresenter<NowNextScheduleActivity>() {

    lateinit var scheduleTimeslotProviderContract: ConferenceRepository
    lateinit var refreshAllScheduleTimeslotUseCase: FetchAndSaveTimeslotsUseCase
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackRefresher

    override fun getActivityTitle(): ActivityTitle = ActivityTitle.TitleResource(R.string.schedule_now_next_talks)

    override fun getQueryParams(): ScheduleQueryParams = ScheduleQueryParams(isNowNext = true)

    override fun getRefreshCompletable(): Completable =
            refreshAllScheduleTrackUseCase.execute(Unit).andThen(refreshAllScheduleTimeslotUseCase.execute(Any()))

    override fun getRawSlots(): Observable<out List<TimedEvent>> {
        // A new Date is taken on each call, so every query is made relative to the moment it is
        // requested.
        return scheduleTimeslotProviderContract.getAll(Date(), getQueryParams())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyticTracker.logCustomScreen(ScreenTitle.NOW_AND_NEXT.title)
    }
}
