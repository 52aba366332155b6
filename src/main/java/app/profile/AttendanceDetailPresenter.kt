/*
 * Presents one attendee's detail screen. createDetailsObservable and createDetailsCall give the
 * base presenter a tracked load and a forced refresh of the Attendance for detailId. showDetails
 * then stores the attendance, binds it to the fragment, starts the topics stream and passes it to
 * the subclass through onAttendanceReady. onCreate separately tracks the screen and starts the
 * timeslot page and the agenda, neither of which waits for the attendance. User actions route to
 * the search, schedule, calendar, timeslot, profile and system launchers, and most of them record
 * an analytics event keyed by detailId.
 */
package app.profile

import android.os.Bundle
import app.calendar3.CalendarEventFinder
import schedule2.TimedEvent
import app.analytics7.ScreenTitle.PARTICIPANT_DETAILS
import attendance.model.Attendance
import calendar.navigation.CalendarEventNavigator
import app.calendar.CalendarEvent
import app.search2.AttendanceCategory.ATTENDANCE
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import app.ui.util.ClipboardHelper as ClipboardService
import common.doOnSuccess
import config.RemoteConfig
import repository2.ConnectionRepository
import app.detail.BaseDetailPresenter
import calendar.editor.CalendarEventEditNavigator
import javax.inject.Inject
import app.listing.ListingIntent
import app.activity.ProfileNavigator
import app.conference.data.ConferenceRepository
import app.schedule.navigation.ScheduleNavigator
import app.ui.binding.SearchLauncher
import app.injection.chat.SystemIntentLauncher
import app.schedule.ScheduleTimeslot
import chat.navigation.TimeslotNavigator
import ip.TopicsSource
import app.util.OptionalViewUtils
import io.reactivex.Observable

/**
 * Abstract only because onAttendanceReady is left to subclasses; the view type is ProfileFragment
 * and the model type is Attendance.
 */
abstract class AttendanceDetailPresenter : BaseDetailPresenter<ProfileFragment<*>, Attendance>() {

    @Inject
    lateinit var searchRouter: SearchLauncher

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var systemRouter: SystemIntentLauncher

    @Inject
    lateinit var scheduleRouter: ScheduleNavigator

    @Inject
    lateinit var createCalendarEventRouter: CalendarEventEditNavigator

    @Inject
    lateinit var calendarEventRouter: CalendarEventNavigator

    @Inject
    lateinit var timeslotRouter: TimeslotNavigator

    @Inject
    lateinit var clipboardService: ClipboardService

    @Inject
    lateinit var attendanceProviderContract: ConnectionRepository

    @Inject
    lateinit var scheduleTimeslotProviderContract: ConferenceRepository

    @Inject
    lateinit var remoteConfigController: RemoteConfig

    @Inject
    lateinit var getConferenceTopicsUseCase: TopicsSource

    @Inject
    lateinit var getAgendaUseCase: CalendarEventFinder

    /**
     * Each of these three flags reads remote config again on every access instead of caching a
     * value.
     */
    val isVideoArchiveEnabled get() = remoteConfigController.enableVideoArchive

    val isVideoPlayerEnabled get() = remoteConfigController.enableVideoPlayer

    val isDescriptionInScheduleList get() = remoteConfigController.showDescriptionInScheduleList

    /**
     * Read on every access from the first entry userProviderContract returns, not from the
     * attendance on screen.
     */
    val firstItemId get() = userProviderContract.getFirst().id

    /**
     * Only showDetails writes this, so it stays null until details arrive; the actions below use
     * safe calls on it and either skip work or send null values while it is absent.
     */
    var attendance: Attendance? = null
        private set

    private fun loadAgenda() {
        // For each agenda list that findEvents emits, this subscribes to the view stream and shows
        // that list on the main thread once a view passes optionalViewTransformer; both
        // subscriptions go through addDisposable.
        addDisposable(getAgendaUseCase.findEvents(detailId).subscribe { agenda ->
            addDisposable(viewObservable()
                    .compose(OptionalViewUtils.optionalViewTransformer())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { it.showAgenda(agenda) }
            )
        })
    }

    /**
     * Only showDetails calls this, so topics are requested once per delivered attendance rather
     * than in onCreate.
     */
    private fun loadConferenceTopics() {
        // Subscribed on io.reactivex.schedulers.Schedulers.io() and observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). Errors are only logged; the view
        // is never told that topics failed.
        addDisposable(getConferenceTopicsUseCase.observeConferenceTopics(detailId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { topics ->
                            addDisposable(viewObservable()
                                    .compose(OptionalViewUtils.optionalViewTransformer())
                                    .subscribe { it.showTopics(topics) }
                            )
                        },
                        { error -> timber.log.Timber.e(error, "requestConferenceTopics error") }
                ))
    }

    private fun loadTimeslots() {
        // The speaker's timeslots for detailId go through loadPaged, so only the first two items
        // of each list reach showTimeslots; the analytics event fires only for a non-empty list.
        loadPaged(2,
                loadWorker = {
                    scheduleTimeslotProviderContract.findAllForSpeaker(detailId)
                            .doOnNext { slots ->
                                if (slots.isNotEmpty()) {
                                    firebaseAnalyticTracker().trackTimeslotsFetched(detailId)
                                }
                            }
                            .map { it }
                },
                updateFun = { fragment: ProfileFragment<*>, data: List<ScheduleTimeslot> ->
                    fragment.showTimeslots(data)
                },
                errorFun = { view, throwable ->
                    OptionalViewUtils.rethrow(view, throwable)
                }
        )
        // The worker reads pageSize when each list is emitted, so the value held here is what take
        // uses from then on.
        setPageSize(2)
    }

    /**
     * Answers the base presenter's existence check from attendanceProviderContract.existsInDb.
     */
    override fun hasDetail(detailId: String) = attendanceProviderContract.existsInDb(detailId)

    /**
     * Storing attendance before binding and before onAttendanceReady lets subclasses and later
     * actions see the new value.
     */
    override fun showDetails(fragment: ProfileFragment<*>, details: Attendance) {
        "Attendance id: ${details.id}"
        this.attendance = details
        fragment.bindDetails(details)
        loadConferenceTopics()
        onAttendanceReady(details)
    }

    /**
     * Called at the end of every showDetails with the same object that was just stored in
     * attendance.
     */
    abstract fun onAttendanceReady(attendance: Attendance)

    /**
     * Every search action opens the search screen with the given text in the ATTENDANCE category;
     * they differ only in which analytics call runs and whether it runs before or after
     * navigation.
     */
    internal fun searchByCompany(companyName: String) {
        firebaseAnalyticTracker().trackCompanySearch(detailId)
        searchRouter.showSearch(companyName, ATTENDANCE)
    }

    internal fun searchByEntity(query: String) {
        searchRouter.showSearch(query, ATTENDANCE)
        // If no attendance has been shown yet, the role id is null and tracking still runs with
        // that null.
        firebaseAnalyticTracker().trackEntitySearch(detailId, attendance?.publicRole?.id)
    }

    internal fun updateJobTitle(jobTitle: String) {
        firebaseAnalyticTracker().trackJobTitleUpdate(detailId)
        searchRouter.showSearch(jobTitle, ATTENDANCE)
    }

    /**
     * topicType and topicId only feed analytics; navigation uses the title alone.
     */
    internal fun openTopic(topicTitle: String, topicType: ListingIntent, topicId: String) {
        searchRouter.showSearch(topicTitle, ATTENDANCE)
        firebaseAnalyticTracker().trackTopicOpen(topicType, detailId, topicId)
    }

    internal fun searchByQueryAndLookup(query: String) {
        searchRouter.showSearch(query, ATTENDANCE)
        firebaseAnalyticTracker().trackLookupSearch(detailId, attendance?.person?.country?.id)
    }

    internal fun searchAttendanceByQuery(query: String) {
        searchRouter.showSearch(query, ATTENDANCE)
        firebaseAnalyticTracker().trackAttendanceSearch(detailId, attendance?.conferenceIndustry?.id)
    }

    internal fun openSchedule() {
        scheduleRouter.openMeetings()
    }

    internal fun openCalendarEventCreate() {
        // Starts event creation with the shown attendee as the only participant.
        createCalendarEventRouter.createEventWithParticipants(listOf(detailId))
    }

    internal fun shareSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        // The share is always tracked, but a link opens only for non-null, non-empty
        // additionalText; a null url from SocialNetworkUiFactory records the network name and
        // opens nothing.
        firebaseAnalyticTracker().trackSocialShare(socialNetworkUi.socialNetwork.toString())
        val additionalText = socialNetworkUi.additionalText
        if (additionalText != null && additionalText.isNotEmpty()) {
            systemRouter.openUrl(additionalText)
        }
    }

    /**
     * Each base callback maps to a different fragment state: empty shows an error with a null
     * message and a false flag, not found shows a fetch error, and a failed update shows a
     * snackbar.
     */
    override fun showEmpty(view: ProfileFragment<*>) {
        view.showError(null, false)
    }

    override fun showNotFound(view: ProfileFragment<*>) {
        view.showFetchError()
    }

    override fun showUpdateError(view: ProfileFragment<*>) {
        view.showErrorSnackbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after the base onCreate, before any attendance is shown, so the screen track,
        // timeslots and agenda start on detailId alone.
        firebaseAnalyticTracker().trackScreen(PARTICIPANT_DETAILS)
        loadTimeslots()
        loadAgenda()
    }

    internal fun openTimeslotsPage() {
        splashRouter.openTimeslots()
    }

    internal fun openScheduleItem(scheduleItem: TimedEvent) {
        // Only ScheduleTimeslot and CalendarEvent are handled; any other TimedEvent matches no
        // branch and nothing happens.
        when (scheduleItem) {
            is ScheduleTimeslot -> timeslotRouter.showScreen(appearanceId = scheduleItem.id)
            is CalendarEvent -> calendarEventRouter.openCalendarEvent(scheduleItem.id)
        }
    }

    internal fun openProfile() {
        // Needs only detailId, so it works before the attendance has loaded.
        profileRouter.openMutualConnections(detailId)
    }

    /**
     * The copy and the confirmation message happen even while attendance is null; only the
     * analytics event needs it.
     */
    internal fun copyEmailAddress(email: String) {
        attendance?.let {
            firebaseAnalyticTracker().trackEmailCopy(it)
        }
        clipboardService.copyToClipboard("email", email)
        addDisposable(viewObservable()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { it.showClipboardEmailMessage() }
        )
    }

    internal fun emailAttendance() {
        // Does nothing unless an attendance is loaded and it has an email. The name in the body is
        // read from attendance again inside the subscriber, so it reflects the value held when a
        // view arrives.
        attendance?.let { current ->
            current.email?.let { nonNullEmail ->
                firebaseAnalyticTracker().trackEmailAttendance(current)

                addDisposable(viewObservable()
                        .compose(OptionalViewUtils.optionalViewTransformer())
                        .subscribe { fragment ->
                            systemRouter.sendEmail(
                                    email = nonNullEmail,
                                    text = fragment.getString(R.string.attendance_email_body,
                                            attendance?.person?.fullName)
                            )
                        }
                )
            }
        }
    }

    /**
     * doOnSuccess tracks each successful load before the attendance passes downstream.
     */
    override fun createDetailsObservable(detailId: String) = attendanceProviderContract.get(detailId).doOnSuccess {
        firebaseAnalyticTracker().trackAttendance(it)
    }

    /**
     * Always passes force = true; the Completable reports only completion or failure and carries
     * no data.
     */
    override fun createDetailsCall(detailId: String): io.reactivex.Completable = attendanceProviderContract.refresh(detailId, force = true)



    /** The view as the subclasses see it: attached on each takeView, detached on each dropView. */
    open fun attachView(view: DetailView<out AttendanceDetailPresenter>) {}

    open fun detachView() {}

    /**
     * attachView runs after the base has taken the view, and detachView runs before the base drops
     * it, so subclass setup and teardown nest inside the base lifecycle.
     */
    override fun onTakeView(view: ProfileFragment<*>) {
        super.onTakeView(view)
        attachView(view)
    }

    override fun onDropView() {
        detachView()
        super.onDropView()
    }

    /**
     * Written by both setPageSize and loadPaged, and read inside the paged worker at emission
     * time.
     */
    private var pageSize = 0

    /** The number of items of the first page [loadPaged] delivers. */
    protected fun setPageSize(size: Int) {
        pageSize = size
    }

    /** Delivers the first [size] items of [loadWorker]'s lists to the attached view through [updateFun]; failures go to [errorFun]. */
    protected fun <T> loadPaged(
        size: Int,
        loadWorker: () -> Observable<List<T>>,
        updateFun: (ProfileFragment<*>, List<T>) -> Unit,
        errorFun: (ProfileFragment<*>, Throwable) -> Unit,
    ) {
        pageSize = size
        // Each emitted list is cut with take: size 2 turns a list of five timeslots into its first
        // two, a size larger than the list passes it whole, and size 0 delivers an empty list.
        restartableLatestCache(LOAD_PAGED_ID, { loadWorker().map { it.take(pageSize) } }, { view, items -> updateFun(view, items) },
            { view, error -> errorFun(view, error) })
        // Registration and start use the same LOAD_PAGED_ID, so every loadPaged call in this
        // presenter shares one restartable.
        start(LOAD_PAGED_ID)
    }

    private companion object {
        /** The restartable of [loadPaged]: BaseDetailPresenter's details use 1. */
        const val LOAD_PAGED_ID = 2
    }
}
