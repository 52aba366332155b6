/*
 * Presents the details of one schedule timeslot and its pin, video and join actions. The base
 * presenter receives the stream from createDetailsObservable and the refresh from
 * createDetailsCall, and passes each bound timeslot to onBind. Loading a timeslot starts the video
 * fetch and sets the router's content id. Binding stores the timeslot in details and looks up its
 * event format before showing details and location. The stored timeslot then backs pinning,
 * opening the track and joining the web app, all skipped before the first bind. Results return to
 * the view through viewObservable(), and every subscription made here goes through addDisposable.
 */
package app.sessiondetails

import android.os.Bundle
import app.analytics5.CalendarEventTracker
import app.analytics7.ScreenTitle
import app.calendar.AppLink
import app.chat.injection.ScheduleDetailsPresenter
import app.conference.data.ConferenceRepository
import app.data.source.PinAndRefreshScheduleTimeslotUseCase
import app.data.source.RefreshTimeslotAttendeesUseCase
import app.data.source.UnpinAndRefreshScheduleTimeslotUseCase
import app.event.EventFormat
import app.filter5.EventFormatLookupUseCase
import app.rx.tapEach as sideEffect
import app.schedule.ScheduleTimeslot
import app.util.OptionalViewUtils
import app.video3.GetVideoUseCase
import app.volume.PlaybackItem
import javax.inject.Inject

class SessionDetailsPresenter : ScheduleDetailsPresenter<SessionDetailsView, ScheduleTimeslot>() {
    @Inject
    lateinit var scheduleTimeslotProviderContract: ConferenceRepository

    @Inject
    lateinit var refreshParticipantsScheduleTimeslotUseCase: RefreshTimeslotAttendeesUseCase

    @Inject
    lateinit var getVideoUseCase: GetVideoUseCase

    @Inject
    lateinit var calendarEventsMatomoAnalytics: CalendarEventTracker

    @Inject
    internal lateinit var scheduleTimeslotPinUseCase: PinAndRefreshScheduleTimeslotUseCase
    @Inject
    internal lateinit var scheduleTimeslotUnpinUseCase: UnpinAndRefreshScheduleTimeslotUseCase

    @Inject
    lateinit var getEventFormatUseCase: EventFormatLookupUseCase

    /**
     * The timeslot from the latest onBind. While it is null, setActionActivated,
     * openCalendarEventRoom and onJoinWebAppClicked return without acting.
     */
    private var details: ScheduleTimeslot? = null

    /**
     * Success branch of the format lookup started in onBind: the format's label becomes the
     * discussion text given to bindDetails.
     */
    private fun onDiscussionLoaded(
        fragment: SessionDetailsView,
        details: ScheduleTimeslot,
        eventFormat: EventFormat
    ) {
        showDetails(fragment, details, eventFormat.label)
    }

    /**
     * A failed format lookup still shows the details, with an empty discussion text; the error is
     * not logged here.
     */
    private fun onDiscussionLoadError(
        fragment: SessionDetailsView,
        details: ScheduleTimeslot,
        e: Throwable
    ) {
        showDetails(fragment, details, "")
    }

    /**
     * subscribeOn acts upstream wherever it sits in the chain, so the pin use case runs on an io
     * thread while onTimeslotPinned or handlePinError run on the main thread.
     */
    private fun pinTimeslot(details: ScheduleTimeslot) {
        addDisposable(
            scheduleTimeslotPinUseCase
                .execute(details)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onTimeslotPinned, this::handlePinError)
        )
    }

    /**
     * Each result callback subscribes again to viewObservable() through the optional-view
     * transformer and acts on what it emits. The error, video and unpin callbacks follow the same
     * pattern.
     */
    private fun onTimeslotPinned() {
        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(this::notifyPinComplete)
        )
    }

    private fun notifyPinComplete(fragment: SessionDetailsView?) {
        fragment?.onPinned()
    }

    private fun handlePinError(e: Throwable) {
        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { v -> reportPinError(e, v) }
        )
    }

    /**
     * Logs the pin failure, and skips showError when the emitted view is null.
     */
    private fun reportPinError(
        e: Throwable,
        v: SessionDetailsView?
    ) {
        timber.log.Timber.e(e, "Pinned calendar event error")
        v?.showError(e)
    }

    private fun onDetailsLoaded(timeslot: ScheduleTimeslot) {
        fetchVideoData(timeslot)
    }

    /**
     * The archive and livestream URLs are sent only when their remote config switches are on, so
     * with both off only the third URL reaches GetVideoUseCase. Failures are only logged.
     */
    private fun fetchVideoData(timeslot: ScheduleTimeslot) {
        addDisposable(
            getVideoUseCase.execute(
                GetVideoUseCase.VideoParam(
                    if (remoteConfigController.enableVideoArchive) timeslot.staticVideoUrl else null,
                    if (remoteConfigController.timeslotLivestreamVideoEnabled) timeslot.livestreamUrl else null,
                    timeslot.vimeoUrl,
                    "YOUR_ACCESS_TOKEN"
                )
            )
                .subscribe(this::onVideoDataFetched, this::logVideoError)
        )
    }

    private fun logVideoError(e: Throwable) {
        timber.log.Timber.e(e, "Fetching video data error")
    }

    /**
     * Calls onVideoDataLoaded on the view the stream emits once the fetch succeeds.
     */
    private fun onVideoDataFetched(data: PlaybackItem) {
        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe(SessionDetailsView::onVideoDataLoaded)
        )
    }

    /**
     * Runs in createDetailsObservable's chain and points the details router at the timeslot's id.
     */
    private fun openRoom(details: ScheduleTimeslot) {
        val router = detailsRouter()
        router.setContentId(details.id)
    }

    /**
     * Binds the timeslot with the remote-config joinLiveDiscussion flag and the discussion text,
     * then shows the location that getLocationUiElementUseCase maps from it.
     */
    private fun showDetails(view: SessionDetailsView,
                            data: ScheduleTimeslot,
                            discussion: String) {
        view.bindDetails(data, remoteConfigController.joinLiveDiscussion, discussion)
        view.showLocation(getLocationUiElementUseCase.map(data))
    }

    /**
     * Chooses the tracker by detailsType(): TIMESLOT goes to the timeslot tracker and
     * CALENDAR_EVENT to the calendar-event tracker; any other value is not tracked.
     */
    private fun trackPinAnalytics() {
        when (detailsType()) {
            DetailsType.TIMESLOT -> timeslotMatomoAnalytics.trackPinned(detailId())
            DetailsType.CALENDAR_EVENT -> calendarEventsMatomoAnalytics.trackPin(detailId())
            else -> {
                // nothing to do
            }
        }
    }

    private fun trackUnpinAnalytics() {
        when (detailsType()) {
            DetailsType.TIMESLOT -> timeslotMatomoAnalytics.trackUnpinned(detailId())
            DetailsType.CALENDAR_EVENT -> calendarEventsMatomoAnalytics.trackUnpin(detailId())
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Uses the same threading as pinTimeslot. On success the timeslot is passed on, so the view's
     * onUnpinned receives the one that was unpinned.
     */
    private fun unpinTimeslot(details: ScheduleTimeslot) {
        addDisposable(
            scheduleTimeslotUnpinUseCase
                .execute(details)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ onUnpinComplete(details) }, { e -> handleUnpinError(e) })
        )
    }

    private fun onUnpinComplete(details: ScheduleTimeslot) {
        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { v -> notifyUnpinComplete(details, v) }
        )
    }

    private fun notifyUnpinComplete(details: ScheduleTimeslot,
                                    v: SessionDetailsView?) {
        v?.onUnpinned(details)
    }

    private fun handleUnpinError(e: Throwable) {
        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { v -> reportUnpinError(e, v) }
        )
    }

    private fun reportUnpinError(
        e: Throwable,
        v: SessionDetailsView?
    ) {
        timber.log.Timber.e(e, "Unpinned calendar event error")
        v?.showError(e)
    }

    /**
     * Needs a bound timeslot and otherwise returns. True unpins and false pins. The analytics
     * event is sent as soon as the request is subscribed, without waiting for it to succeed.
     */
    override fun setActionActivated(activated: Boolean) {
        val currentDetails = details ?: return
        if (activated) {
            unpinTimeslot(currentDetails)
            trackUnpinAnalytics()
        } else {
            pinTimeslot(currentDetails)
            trackPinAnalytics()
        }
    }

    /**
     * True when the repository already holds this id in its database.
     */
    override fun hasDetail(detailId: String): Boolean {
        return scheduleTimeslotProviderContract.existsInDb(detailId)
    }

    /**
     * The join-room event is tracked only for a non-null URL. The view is asked to play the URL in
     * both cases, so playVideo can receive null.
     */
    fun loadVideoUrl(url: String?) {
        if (url != null) {
            timeslotMatomoAnalytics.trackJoinRoom(url, detailId())
        }

        val thisObservable = viewObservable()
        addDisposable(
            thisObservable
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { v -> showVideoUrl(url, v) }
        )
    }

    private fun showVideoUrl(
        url: String?,
        v: SessionDetailsView
    ) {
        v.playVideo(url)
    }

    /**
     * The repository stream for the id, with fetchVideoData and openRoom attached as side effects
     * through tapEach. Loading a timeslot therefore also starts the video fetch and sets the
     * router's content id.
     */
    override fun createDetailsObservable(detailId: String): io.reactivex.Observable<ScheduleTimeslot> {
        return scheduleTimeslotProviderContract
            .get(detailId)
            .sideEffect(this::onDetailsLoaded)
            .sideEffect(this::openRoom)
    }

    /**
     * The base presenter's refresh step: the attendee refresh use case for this id, as a
     * Completable.
     */
    override fun createDetailsCall(detailId: String): io.reactivex.Completable {
        return refreshParticipantsScheduleTimeslotUseCase.execute(detailId)
    }

    /**
     * Once the base setup is done, the router's screen is set to TALK_DETAILS.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        detailsRouter().setScreen(ScreenTitle.TALK_DETAILS)
    }

    /**
     * Screen-view tracking, routed by detailsType() in the same way as the pin events.
     */
    fun trackTimeslotOpen() {
        when (detailsType()) {
            DetailsType.TIMESLOT -> timeslotMatomoAnalytics.trackTimeslotDetail(detailId())
            DetailsType.CALENDAR_EVENT -> calendarEventsMatomoAnalytics.trackScreenView(detailId())
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Stores the timeslot for the later actions, then looks up its event format on an io thread.
     * The details are shown on the main thread whether the lookup succeeds or fails. A missing
     * format id is sent as an empty string.
     */
    override fun onBind(fragment: SessionDetailsView, details: ScheduleTimeslot) {
        this.details = details
        addDisposable(
            getEventFormatUseCase.execute(details.calendarEventFormatId ?: "")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    { eventFormat -> onDiscussionLoaded(fragment, details, eventFormat) },
                    { error -> onDiscussionLoadError(fragment, details, error) }
                )
        )
    }

    /**
     * Opens the bound timeslot's schedule track by its id. Nothing happens when no timeslot is
     * bound or it has no track.
     */
    fun openCalendarEventRoom() {
        details?.scheduleTrack?.let { track -> scheduleRouter.openTrack(track.id) }
    }

    override fun onViewAttached(view: SessionDetailsView) {
        view.initViews()
    }

    /**
     * Needs a bound timeslot with a calendar event. That event's id goes into the AppLink that
     * joinCallDelegate renders.
     */
    override fun onJoinWebAppClicked() {
        val eventId = details?.calendarEvent?.id ?: return
        joinCallDelegate.render(AppLink(eventId, ""))
    }
}
