/*
 * Base presenter that turns a subclass's stream of timed events into a list of distinct days for
 * the view, refreshes the data and sets the screen title. onCreate starts three flows. loadDates
 * takes the first event list, reduces start times to unique start-of-day dates and renders them
 * with the subclass's query params. reloadSchedule runs the subclass refresh and then tells the
 * view to hide its refresh indicators. observeActivityTitle applies the title. Every subscription
 * goes through addDisposable, and each view call is made on the main thread.
 */
package schedule4

import android.os.Bundle
import app.analytics.FirebaseAnalyticTracker
import logging.Logger
import app.mvp.BasePresenter
import app.schedule6.ScheduleQueryParams
import app.util.OptionalViewUtils
import com.sylebex.data.DateUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import schedule2.TimedEvent

abstract class SchedulePresenter<T : ScheduleView> : BasePresenter<T>(), ScheduleController {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var firebaseAnalyticTracker: FirebaseAnalyticTracker

    protected abstract fun getRawSlots(): Observable<out List<TimedEvent>>

    protected abstract fun getRefreshCompletable(): Completable

    protected abstract fun getQueryParams(): ScheduleQueryParams

    protected abstract fun getActivityTitle(): ActivityTitle

    /**
     * Events without a start time are dropped.
     */
    private fun mapToDates(slots: List<TimedEvent>): List<Date> =
        slots.asSequence().map(StartTimeSelector).filterNotNull().toList()

    private object StartTimeSelector : (TimedEvent) -> Date? {
        override fun invoke(timeslot: TimedEvent): Date? = timeslot.startTime
    }

    /**
     * firstOrError uses only the first emission of getRawSlots, so later event lists do not change
     * the days. A source that completes empty ends in logDatesError. One Calendar instance is
     * shared by every conversion in this load.
     */
    private fun loadDates() {
        val calendar = Calendar.getInstance()
        addDisposable(getRawSlots().flatMap { slots -> buildDatesStream(calendar, slots) }
            .firstOrError()
            .subscribe(::onDatesLoaded, ::logDatesError))
    }

    /**
     * Dates are normalized on the io scheduler and then grouped by value, so each day appears
     * once, in first-seen order. Example: start times of 9:00 and 14:00 on one day plus 10:00 on
     * the next give two dates. An empty event list yields an empty list, which the view shows as
     * its empty state.
     */
    private fun buildDatesStream(calendar: Calendar, slots: List<TimedEvent>): Observable<List<Date?>> =
        mapToDates(slots)
            .let { dates ->
                Observable.fromIterable(dates)
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .map { date -> toStartOfDay(calendar, date) }
                    // one entry per distinct day
                    .groupBy { date -> returnDate(date) }
                    .map { group -> group.key }
                    .toList()
                    .toObservable()
            }

    private fun toStartOfDay(calendar: Calendar, time: Date): Date =
        dateUtils.getStartOfDay(calendar, time)

    /**
     * Identity key, so grouping uses Date equality, which compares millisecond values.
     */
    private fun returnDate(date: Date): Date = date

    private fun onDatesLoaded(dates: List<Date?>) {
        loadTimeslots(dates)
    }

    private fun loadTimeslots(dates: List<Date?>) {
        val optional = view()
        addDisposable(optional.compose(OptionalViewUtils.optionalViewTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view -> renderDays(dates, view) }, ::logTimeslotError))
    }

    private fun renderDays(
        dates: List<Date?>,
        view: ScheduleView
    ) {
        // Nulls are filtered here because the list type allows them.
        view.showDays(dates.filterNotNull(), getQueryParams())
    }

    private fun observeActivityTitle(activityTitle: ActivityTitle) {
        val optional = view()
        addDisposable(optional.compose(OptionalViewUtils.optionalViewTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view -> applyActivityTitle(activityTitle, view) }, ::logTitleError))
    }

    private fun applyActivityTitle(activityTitle: ActivityTitle, view: ScheduleView) {
        // A null text or resource id skips the view call and leaves the current title in place.
        when (activityTitle) {
            is ActivityTitle.TitleText -> activityTitle.text?.let { text -> view.showTitle(text) }
            is ActivityTitle.TitleResource -> activityTitle.resId?.let { resId ->
                view.showTitleResource(
                    resId
                )
            }
        }
    }

    private fun logTimeslotError(error: Throwable) {
        Logger.logThrowable(error)
    }

    private fun logDatesError(error: Throwable) {
        Logger.logThrowable(error)
    }

    private fun logTitleError(error: Throwable) {
        Logger.logThrowable(error)
    }

    private fun logRefreshError(error: Throwable) {
        Logger.logError(error, "Problem with refreshing timeslots for track")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The date load and the refresh run independently, so days may render before or after the
        // refresh finishes.
        loadDates()
        reloadSchedule()
        observeActivityTitle(getActivityTitle())
    }

    /**
     * Once the refresh completes or fails, the view is told to stop its refresh indicators.
     * Refresh errors are logged.
     */
    override fun reloadSchedule() {
        // doOnTerminate runs on success and on error alike, but not if the subscription is
        // disposed before the refresh ends.
        addDisposable(getRefreshCompletable().doOnTerminate { observeRefresh() }
            .subscribe(this::noOp, ::logRefreshError))
    }

    private fun observeRefresh() {
        val optional = view()
        addDisposable(optional.observeOn(AndroidSchedulers.mainThread())
            .compose(OptionalViewUtils.optionalViewTransformer<T>())
            .subscribe({ view -> refreshView(view) }, ::logRefreshViewError))
    }

    private fun refreshView(view: ScheduleView) {
        view.hideRefreshing()
    }

    /**
     * Success callback. The view work happens in doOnTerminate.
     */
    private fun noOp() {}

    private fun logRefreshViewError(throwable: Throwable) {
        Logger.logThrowable(throwable)
    }
}
