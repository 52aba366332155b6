/*
 * Drives the connections screen. It subscribes to attendance connections and to pending connection
 * requests, and pushes each list to the first non-null fragment. It also answers accept and reject
 * actions, opens profiles and chat, and exports contacts. Each subscription goes through
 * addDisposable, and the long-lived streams keep their handle in a field so that a reload removes
 * the old subscription before it creates a new one. Two flags gate the pending-request stream:
 * handleConnectionRequestAction sets both, the accept and reject callbacks clear the request flag,
 * and navigateToRequestDetails clears the animation flag.
 */
package app.connections4

import action.ConnectionRequestAction
import app.activity.ProfileNavigator
import attendance.model.Attendance
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.connections2.AcceptConnectionRequestUseCase
import app.connections2.ConnectionRejector
import app.connections2.ConnectionRequestsStore
import app.connections2.PendingConnectionRequests
import app.connectionlink.ConnectionLinkAttendanceFetcher
import app.connectionlink.ConnectionLinkRepository
import app.di.reflect.ListPresenter
import app.mvp.ViewPresenter
import app.ui2.ErrorReporter
import app.usecase2.ContactsExportCountUseCase
import app.util.OptionalViewUtils
import app.value.ValueHolder
import config.RemoteConfig
import connection.ConnectionRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import timber.log.Timber

/**
 * All dependencies are lateinit field injections, so they must be injected before any method here
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
class ConnectionsPresenter(): ListPresenter<ConnectionsFragment>(){

    @Inject lateinit var observePendingConnectionRequestsUseCase: PendingConnectionRequests
    @Inject lateinit var observeAttendanceConnectionsUseCase: ConnectionLinkAttendanceFetcher
    @Inject lateinit var remoteConfigController: RemoteConfig
    @Inject lateinit var rejectConnectionRequestUseCase : ConnectionRejector
    @Inject lateinit var acceptConnectionRequestUseCase : AcceptConnectionRequestUseCase
    @Inject lateinit var refreshConnectionRequestsUseCase: ConnectionRequestsStore
    @Inject lateinit var refreshConnectionLinksUseCase: ConnectionLinkRepository
    @Inject lateinit var exportContactsUseCase: ContactsExportCountUseCase
    @Inject lateinit var chatDelegate: ViewPresenter<List<Attendance>, ErrorReporter>
    @Inject lateinit var missingAttendancesUseCase: FetchMissingAttendancesUseCase
    @Inject lateinit var profileRouter: ProfileNavigator
    @Inject lateinit var isWarningConnectShown: ValueHolder<Boolean>

    // While a request is being answered or its animation runs, pending requests are not pushed to the view
    private var respondToConnectionRequestInProgress = false
    private var respondToConnectionAnimationInProgress = false
    /**
     * Each handle starts as an already-disposed Disposable, so the first removeDisposable call
     * gets an inert handle instead of null.
     */
    private var exportDisposable = Disposables.disposed()
    private var pendingRequestsDisposable = Disposables.disposed()
    private var attendanceConnectionsDisposable = Disposables.disposed()

    /**
     * Overrides the base-class hook with three steps that run in order. Each andThen subscribes
     * the next Completable only after the previous one completes, so an error in the links refresh
     * skips the requests and missing-attendance steps.
     */
    override fun createEmptyCompletable(): Completable {
        return refreshConnectionLinksUseCase.execute(Unit)
                .andThen(refreshConnectionRequestsUseCase.execute(Unit))
                .andThen(missingAttendancesUseCase.execute(Unit))
    }

    /**
     * Both streams are subscribed again before super.refresh(), and each load replaces its earlier
     * subscription rather than adding a second one.
     */
    fun loadConnectionsData() {
        loadAttendanceConnections()
        observePendingConnectionRequests()
        super.refresh()
    }

    private fun loadAttendanceConnections() {
        // Removes the previous subscription first, so repeated loads leave only one live stream.
        removeDisposable(attendanceConnectionsDisposable)
        attendanceConnectionsDisposable =
            observeAttendanceConnectionsUseCase.execute(Unit)
                .subscribe(
                    { connectionList -> onAttendanceConnectionsLoaded(connectionList) },
                    { error -> onAttendanceLoadError(error) }
                )
        addDisposable(attendanceConnectionsDisposable)
    }

    /**
     * Each emission registers its own one-shot view subscription, and the list waits in the lambda
     * until the composed view stream yields a fragment.
     */
    private fun onAttendanceConnectionsLoaded(connectionList: List<Attendance>) {
        addDisposable(
            view().compose(OptionalViewUtils.firstNotNullView())
                .subscribe(
                    { fragment -> showAttendanceConnections(connectionList, fragment) },
                    { error -> onAttendanceViewError(error) }
                )
        )
    }

    private fun showAttendanceConnections(connectionList: List<Attendance>,
                                          view: ConnectionsFragment) {
        view.showContacts(connectionList)
    }

    private fun onAttendanceViewError(error: Throwable) {
        Timber.w(error, "Could not load find the view")
    }

    private fun onAttendanceLoadError(error: Throwable) {
        Timber.w(error, "Loading contacts data failed")
    }

    private fun observePendingConnectionRequests() {
        removeDisposable(pendingRequestsDisposable)
        pendingRequestsDisposable =
            observePendingConnectionRequestsUseCase.fetchPendingRequests()
                .subscribe(
                    { connectionRequests -> onPendingConnectionRequestsLoaded(connectionRequests) },
                    { error -> onPendingRequestsLoadError(error) }
                )
        addDisposable(pendingRequestsDisposable)
    }

    /**
     * A list that arrives while either flag is true is dropped, not queued. The view only catches
     * up with the next emission after both flags are back to false.
     */
    private fun onPendingConnectionRequestsLoaded(connectionRequests: List<ConnectionRequest>) {
        if (!respondToConnectionRequestInProgress && !respondToConnectionAnimationInProgress) {
            addDisposable(
                view().compose(OptionalViewUtils.firstNotNullView())
                    .subscribe(
                        { view -> showPendingConnectionRequests(connectionRequests, view) },
                        { error -> onPendingRequestsViewError(error) }
                    )
            )
        }
    }

    private fun showPendingConnectionRequests(connectionRequests: List<ConnectionRequest>,
                                              view: ConnectionsFragment) {
        view.showConnectionRequests(connectionRequests)
    }

    private fun onPendingRequestsViewError(error: Throwable) {
        Timber.w(error, "Could not load find the view")
    }

    private fun onPendingRequestsLoadError(error: Throwable) {
        Timber.w(error, "Loading contacts data failed")
    }

    fun openContactProfile(contact: Attendance) =
        profileRouter.openAttendeeDetails(contact.id, showcaseMode = true)

    /**
     * fromAttendance is nullable, and a null id is passed to the navigator as is.
     */
    fun openConnectionRequestProfile(connectionRequest: ConnectionRequest) {
        val attendance = connectionRequest.fromAttendance
        profileRouter.openAttendeeDetails(attendeeId = attendance?.id, showcaseMode = true)
    }

    /**
     * Both flags are raised before dispatch. Any pending-request list emitted during the network
     * call or the row animation is therefore skipped by onPendingConnectionRequestsLoaded.
     */
    fun handleConnectionRequestAction(action: Pair<ConnectionRequest, ConnectionRequestAction>) {
        respondToConnectionRequestInProgress = true
        respondToConnectionAnimationInProgress = true

        val connectionRequestAction = action.second
        val request = action.first

        when (connectionRequestAction) {
            ConnectionRequestAction.CONTACT_APPROVE -> acceptConnectionRequest(request)
            ConnectionRequestAction.CONTACT_REJECT -> rejectConnectionRequest(request)
            else -> throw IllegalArgumentException("Action not handled in search list: $connectionRequestAction")
        }
    }

    /**
     * Only CHAT is accepted here, and any other action throws IllegalArgumentException.
     */
    fun handleSearchListAction(action: Pair<Attendance, ConnectionRequestAction>) {
        val connectionRequestAction = action.second
        val contact = action.first

        when (connectionRequestAction) {
            ConnectionRequestAction.CHAT -> openChat(contact)
            else -> throw IllegalArgumentException("Action not handled in search list: $connectionRequestAction")
        }
    }

    /**
     * The callbacks change the gate flag and may call refresh, and observeOn makes them run on the
     * Android main thread.
     */
    private fun acceptConnectionRequest(connectionRequest: ConnectionRequest) {
        addDisposable(
            acceptConnectionRequestUseCase.execute(connectionRequest.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onAcceptConnectionSuccess() },
                    { error -> onAcceptConnectionError(error) }
                )
        )
    }

    private fun rejectConnectionRequest(connectionRequest: ConnectionRequest) {
        addDisposable(
            rejectConnectionRequestUseCase.execute(connectionRequest.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onRejectConnectionSuccess() },
                    { error -> onRejectConnectionError(error) }
                )
        )
    }

    /**
     * The single contact is wrapped in a list for chatDelegate, which is bound to the fragment in
     * onAttach.
     */
    private fun openChat(contact: Attendance) {
        chatDelegate.render(listOf(contact))
    }

    /**
     * A new export replaces any export still running. doOnSubscribe calls the progress handler as
     * soon as the subscription starts, and the exported count is converted with toInt() before it
     * is shown.
     */
    fun exportContacts() {
        removeDisposable(exportDisposable)
        exportDisposable = exportContactsUseCase.execute(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onExportSubscribe)
            .subscribe(
                { numberExported -> showExportSuccess(numberExported.toInt()) },
                { error -> showExportFailure(error) }
            )
        addDisposable(exportDisposable)
    }

    /**
     * The Disposable parameter is not used; it is there only to match the consumer that
     * doOnSubscribe expects.
     */
    private fun onExportSubscribe(disposable: Disposable) {
        showExportProgress()
    }

    /**
     * The error is logged first and then handed to the first available fragment.
     */
    private fun showExportFailure(error: Throwable) {
        Timber.w(error, "Exporting contacts error")

        addDisposable(view().compose(OptionalViewUtils.firstNotNullView())
            .subscribe(
                { view -> showExportFailureView(error, view) }
            ))
    }

    private fun showExportFailureView(error: Throwable, view: ConnectionsFragment) {
        view.showExportError(error)
    }

    private fun showExportProgress() {
        addDisposable(view().compose(OptionalViewUtils.firstNotNullView())
            .subscribe(
                { view -> showExportProgressView(view) }
            ))
    }

    /**
     * The tracking call runs before the view lookup, so the event is recorded even if no view is
     * attached.
     */
    private fun showExportSuccess(numberExported: Int) {
        firebaseAnalyticTracker.trackExportContactsClick()

        addDisposable(view().compose(OptionalViewUtils.firstNotNullView())
            .subscribe(
                { view -> showExportSuccessView(numberExported, view) }
            ))
    }

    private fun showExportProgressView(view: ConnectionsFragment) {
        view.hideExportProgress()
    }

    private fun showExportSuccessView(numberExported: Int, view: ConnectionsFragment) {
        view.showExportSuccess(numberExported)
    }

    /**
     * Only the request flag is cleared here. The animation flag stays set until
     * navigateToRequestDetails, so pending-request lists stay hidden until then, and the base
     * refresh runs after a successful accept.
     */
    private fun onAcceptConnectionSuccess() {
        respondToConnectionRequestInProgress = false
        super.refresh()
    }

    /**
     * The flag is cleared on failure as well, so the gate does not stay closed. The error is only
     * logged.
     */
    private fun onAcceptConnectionError(error: Throwable) {
        respondToConnectionRequestInProgress = false
        Timber.w(error, "Connection request has not been accepted")
    }

    /**
     * A successful reject clears the flag but, unlike accept, does not call refresh.
     */
    private fun onRejectConnectionSuccess() {
        respondToConnectionRequestInProgress = false
    }

    private fun onRejectConnectionError(error: Throwable) {
        respondToConnectionRequestInProgress = false
        Timber.w(error, "Connection request has not been rejected")
    }

    /**
     * True when the position reaches the remote threshold. For example, with
     * minNewConnectionsHeader = 3, positions 3 and above return true and positions 0 to 2 return
     * false.
     */
    fun isNewConnectionsHeaderPosition(listPosition: Int) = listPosition >= remoteConfigController.minNewConnectionsHeader

    fun isChatDisabled(): Boolean = remoteConfigController.shouldDisableChat

    /**
     * chatDelegate is attached before the base attach and detached before the base detach, so it
     * is bound only while the fragment is.
     */
    override fun onAttach(view: ConnectionsFragment) {
        chatDelegate.attach(view)
        super.onAttach(view)
    }

    override fun onDetach() {
        chatDelegate.detach()
        super.onDetach()
    }

    /**
     * Clearing the animation flag reopens pending-request updates once a response callback has
     * cleared the request flag. The request is then passed to the fragment.
     */
    fun navigateToRequestDetails(connectionRequest: ConnectionRequest) {
        respondToConnectionAnimationInProgress = false
        addDisposable(view().compose(OptionalViewUtils.firstNotNullView())
            .subscribe(
                { view -> navigateToConnectionRequest(connectionRequest, view) }
            ))
    }

    /**
     * Asks the fragment to show the connections list once a view is available, and navigation
     * errors are logged.
     */
    fun navigateToConnectionsList() {
        addDisposable(view().compose(OptionalViewUtils.firstNotNullView())
            .subscribe(
                { view -> navigateBackToList(view) },
                { error -> onNavigationError(error) }
            ))
    }

    private fun navigateToConnectionRequest(connectionRequest: ConnectionRequest, view: ConnectionsFragment) {
        view.onConnectionRequestAdded(connectionRequest)
    }

    private fun onNavigationError(error: Throwable) {
        Timber.w(error, "An error occurred when trying to navigate")
    }

    private fun navigateBackToList(view: ConnectionsFragment) {
        view.openConnections()
    }
}
