/*
 * Presenter for the calendar event detail screen, plugged into ScheduleDetailsPresenter by
 * overriding its lookup, load, refresh, empty and not-found hooks. showDetails stores the latest
 * event and the current account's invitation, and later actions read them: response updates,
 * pinning, editing and web-app joining. Response updates and deletes each keep their own
 * Disposable, which starts disposed so the first request may run. Most view updates wait for the
 * first non-null view through view().compose(firstNotNullView()) and register their subscription
 * with add.
 */
package app.calendar.event

import android.os.Bundle
import app.analytics5.CalendarEventTracker
import app.analytics7.ScreenTitle
import app.calendar.CalendarEvent
import app.chat.injection.ScheduleDetailsPresenter
import app.data.source.FetchScheduleTimeslotUseCase
import app.invitation.api.InvitationResponseNetwork
import app.invitation.domain.GetInvitationsUseCase
import app.invitation.domain.InvitationProviderContract
import app.response.ResponseStatus
import app.rx.tapEach
import app.util.OptionalViewUtils.firstNotNullView
import attendance3.AttendanceRow as AttendanceUI
import calendar.editor.CalendarEventEditNavigator
import invitation.request.InvitationPutRequest
import invitations.Invitation
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import timber.log.Timber

class CalendarEventDetailPresenter : ScheduleDetailsPresenter<CalendarEventFragment, CalendarEvent>() {

    /**
     * A request may start only while this reports disposed, so repeated taps are ignored while an
     * update is in flight. The lambda observer reports disposed again once the stream terminates.
     */
    private var statusUpdateDisposable: Disposable = Disposables.disposed()
    /**
     * Guards deleteCalendarEvent in the same way, so only one delete runs at a time.
     */
    private var deleteDisposable: Disposable = Disposables.disposed()
    /**
     * Replaced each time showDetails runs, so only the newest event's invitations are observed.
     */
    private var invitationsDisposable: Disposable = Disposables.disposed()

    /**
     * Holds the last event given to showDetails and is null before the first load, so every reader
     * guards for null.
     */
    var calendarEvent: CalendarEvent? = null
        private set

    /**
     * Null when no invitation's invitee matches getFirstId, and in that case updateResponseStatus
     * returns at once.
     */
    private var ownInvitation: Invitation? = null

    @Inject
    lateinit var calendarEventCreateEditRouter: CalendarEventEditNavigator

    @Inject
    lateinit var observeInvitationsUseCase: GetInvitationsUseCase

    @Inject
    lateinit var invitationProviderContract: InvitationProviderContract

    @Inject
    lateinit var observeScheduleTimeslotUseCase: FetchScheduleTimeslotUseCase

    @Inject
    lateinit var calendarEventMatomoAnalytics: CalendarEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenTracker.setScreen(ScreenTitle.CALENDAR_EVENTS_DETAIL)
    }

    /**
     * Does nothing when no event is loaded or the event has no app link.
     */
    override fun onJoinWebAppClicked() {
        val appLink = calendarEvent?.appLink
        if (appLink != null) {
            joinCallDelegate.render(appLink)
        }
    }

    fun updateEventTitle(eventTitle: String?) {
        val optionalViewDisposable = view()
            .compose(firstNotNullView())
            .subscribe { it.openRoomLocation(eventTitle) }
        add(optionalViewDisposable)
    }

    override fun showEmpty(view: CalendarEventFragment) {
        view.showMissingEventError()
    }

    /**
     * Example: if the own status id is "accepted", choosing "accepted" again sends nothing, while
     * choosing another id sends an update. ownInvitation is not changed here, so the new status
     * shows only after showDetails runs again.
     */
    fun updateResponseStatus(responseStatus: ResponseStatus) {
        val invitationId = ownInvitation?.id ?: return

        if (statusUpdateDisposable.isDisposed && !isSelectedResponse(responseStatus.id)) {
            val eventUpdateResponseObservable =
                invitationProviderContract
                    .update(detailId, invitationId, InvitationPutRequest(InvitationResponseNetwork(responseStatus.id)))
                    .doOnSubscribe { showProgressBar() }
                    .doAfterTerminate { hideProgressBar() }

            // Success is ignored. A failure is logged, then shown as an API error on the main
            // thread.
            statusUpdateDisposable = eventUpdateResponseObservable.subscribe({ }, {
                Timber.w(it, "status update error")
                val optionalViewDisposable = view()
                    .compose(firstNotNullView())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view -> view.showApiError(it) }

                add(optionalViewDisposable)
            })
        }
    }

    /**
     * Returns false when there is no own invitation or it has no status, because a String never
     * equals null.
     */
    private fun isSelectedResponse(responseStatusId: String): Boolean =
        responseStatusId == ownInvitation?.responseStatus?.id

    override fun hasDetail(detailId: String): Boolean =
        calendarEventProviderContract.existsInDb(detailId)

    override fun createDetailsObservable(detailId: String): Observable<CalendarEvent> {
        // tapEach reports each emitted event's id to the screen tracker as the content id.
        return calendarEventProviderContract.get(detailId).tapEach { screenTracker.setContentId(it.id) }
    }

    override fun createDetailsCall(detailId: String): Completable =
        calendarEventProviderContract.refresh(detailId)

    override fun showNotFound(view: CalendarEventFragment) {
        // Deletes the stored copy and then shows the not-found error. A delete failure is
        // swallowed, so in that case the error is not shown.
        val disposable = calendarEventProviderContract.delete(detailId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showNotFoundError() }, {})
        add(disposable)
    }

    override fun showDetails(view: CalendarEventFragment, calendarEvent: CalendarEvent) {
        this.calendarEvent = calendarEvent
        // Must run before showCalendarEventDetails, which reads ownInvitation for the status
        // choices.
        ownInvitation = findOwnInvitation(calendarEvent)
        showCalendarEventDetails(view, calendarEvent)
        view.bindEvent(calendarEvent, remoteConfigController.joinLiveDiscussion)

        if (calendarEvent.hasScheduleTimeslotSource()) {
            // The !! relies on hasScheduleTimeslotSource implying a non-null source; otherwise it
            // throws.
            loadScheduleTimeslot(calendarEvent.source!!.sourceId)
        }

        observeInvitations(calendarEvent, view)
        view.showLocation(getLocationUiElementUseCase.map(calendarEvent))
    }

    private fun showCalendarEventDetails(view: CalendarEventFragment, calendarEvent: CalendarEvent) {
        // Editing is offered only when the organiser's id is the signed-in user's (getFirstId).
        view.setEditable(getFirstId() == calendarEvent.organizer?.id)
        val responseStatuses = getValidResponseStatuses()
        val responseStatus = ownInvitation?.responseStatus
        view.showResponseStatus(responseStatuses, responseStatus)
        view.setLocationLabel(calendarEvent.hasScheduleTimeslotSource())
    }

    private fun getValidResponseStatuses(): List<ResponseStatus> {
        // Statuses without a label or an icon are dropped; with no own invitation the list is
        // empty.
        val responseStatuses = ownInvitation?.validStatuses
            ?.filter { it.getLabel() != null && it.getIcon() != null }
        return responseStatuses ?: emptyList()
    }

    private fun loadScheduleTimeslot(sourceId: String) {
        // Errors are ignored, so the timeslot stage is simply never set.
        val disposable = observeScheduleTimeslotUseCase.execute(sourceId).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scheduleTimeslot ->
                add(view().compose(firstNotNullView()).subscribe { view -> view.setTimeslotStage(scheduleTimeslot) })
            }, {})

        add(disposable)
    }

    private fun observeInvitations(calendarEvent: CalendarEvent, view: CalendarEventFragment) {
        // Hands the previous subscription to remove before a new one replaces it, so repeated
        // showDetails calls do not pile up subscriptions.
        remove(invitationsDisposable)

        invitationsDisposable = observeInvitationsUseCase.getInvitations(
            calendarEvent.invitations.map { it.id }
        ).subscribe({ invitations ->
            val eventOrganiserId = this@CalendarEventDetailPresenter.calendarEvent?.organizer?.id
            // Invitations without an invitee are skipped. Example: with organiser "u1", invitees
            // u1 and u2 give rows flagged true and false.
            val attendances = invitations
                .filter { it.invitee != null }
                .map { invitation ->
                    AttendanceUI(
                        invitation.invitee!!,
                        invitation.invitee!!.id == eventOrganiserId,
                        invitation.responseStatus
                    )
                }
            // Uses the view passed to showDetails with no observeOn, so it runs on whatever thread
            // the use case emits.
            view.showAttendance(attendances)
        }, {
            Timber.w(it, "Fetching invitations failed")
        })
        add(invitationsDisposable)
    }

    override fun setActionActivated(pinStatus: Boolean) {
        val event = calendarEvent

        event?.let {
            // true means the event is pinned now, so unpinDelegate runs; otherwise pinDelegate
            // runs. Nothing happens before an event is loaded.
            if (pinStatus) unpinDelegate.render(it) else pinDelegate.render(it)
        }
    }

    fun deleteCalendarEvent() {
        if (deleteDisposable.isDisposed) {
            // On success the first non-null view closes the screen; on failure it shows the API
            // error.
            deleteDisposable = calendarEventProviderContract.delete(detailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val optionalViewDisposable = view()
                        .compose(firstNotNullView())
                        .subscribe { view -> view.closeScreen() }

                    add(optionalViewDisposable)
                }, { error ->
                    val optionalViewDisposable = view()
                        .compose(firstNotNullView())
                        .subscribe {
                            it.showApiError(error)
                        }
                    add(optionalViewDisposable)
                })
        }
    }

    fun openEditScreen() {
        // Navigation is skipped until an event has been loaded.
        val calendarEventId = calendarEvent?.id ?: return
        calendarEventCreateEditRouter.editEvent(calendarEventId)
    }

    override fun onDestroy() {
        // The three tracked subscriptions are disposed before the base class tears down.
        statusUpdateDisposable.dispose()
        deleteDisposable.dispose()
        invitationsDisposable.dispose()
        super.onDestroy()
    }

    fun trackCalendarEventView() {
        // Uses detailId rather than calendarEvent, so it works before the event has loaded.
        calendarEventMatomoAnalytics.trackScreenView(detailId)
    }

    // The invitation addressed to the current account, if any
    private fun findOwnInvitation(calendarEvent: CalendarEvent): Invitation? {
        // Only the first matching invitation counts if the account appears more than once.
        return calendarEvent.invitations
            .firstOrNull { it.invitee?.id == getFirstId() }
    }

    private fun showProgressBar() {
        // Runs from doOnSubscribe of the status update, so it moves to the main thread before
        // touching the view; hideProgressBar does the same from doAfterTerminate.
        val optionalViewDisposable = view()
            .compose(firstNotNullView())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view -> view.showProgress() }

        add(optionalViewDisposable)
    }

    private fun hideProgressBar() {
        val optionalViewDisposable = view()
            .compose(firstNotNullView())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view -> view.hideProgress() }

        add(optionalViewDisposable)
    }

}
