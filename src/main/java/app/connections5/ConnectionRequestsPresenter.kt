/*
 * Presents pending connection requests in a list fragment and turns the user's approve and reject
 * actions into use-case calls. On creation it subscribes to the pending requests and forwards each
 * delivered list to the view. A store refresh followed by a missing-attendance fetch serves as the
 * empty-state completable. Approving is gated by a one-time warning: while the shared ValueHolder
 * flag is false, the view is asked to show the approve dialog instead, and onApproveRequest sets
 * the flag and continues with either a single accept or the bulk accept. View calls go through
 * viewSingle with optionalViewTransformer, and subscriptions are registered through addDisposable.
 */
package app.connections5

import android.os.Bundle
import app.activity.ProfileNavigator
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.connections2.AcceptConnectionRequestUseCase
import app.connections2.AcceptPendingConnectionRequestsUseCase
import app.connections2.ConnectionRejector
import app.connections2.ConnectionRequestsStore
import app.connections2.PendingConnectionRequests
import app.di.reflect.ListPresenter
import app.util.OptionalViewUtils.optionalViewTransformer
import app.value.ValueHolder
import config.RemoteConfig
import connection.ConnectionRequest
import javax.inject.Inject
import timber.log.Timber
import action.ConnectionRequestAction

class ConnectionRequestsPresenter : ListPresenter<PendingConnectionsFragment>() {

    @Inject
    lateinit var observePendingConnectionRequestsUseCase: PendingConnectionRequests

    @Inject
    lateinit var missingAttendancesUseCase: FetchMissingAttendancesUseCase

    @Inject
    lateinit var refreshConnectionRequestsUseCase: ConnectionRequestsStore

    @Inject
    lateinit var rejectConnectionRequestUseCase: ConnectionRejector

    @Inject
    lateinit var acceptConnectionRequestUseCase: AcceptConnectionRequestUseCase

    @Inject
    lateinit var acceptAllConnectionRequestsUseCase: AcceptPendingConnectionRequestsUseCase


    @Inject
    lateinit var isWarningConnectShown: ValueHolder<Boolean>

    @Inject
    lateinit var remoteConfigController: RemoteConfig

    @Inject
    lateinit var profileRouter: ProfileNavigator

    /**
     * Guards handleConnectionWarning against starting a second bulk accept while one is still
     * running.
     */
    private var isUpdatingContacts = false

    /**
     * andThen subscribes to the missing-attendance fetch only after the refresh completes, so an
     * error in the refresh skips the fetch.
     */
    override fun createEmptyCompletable() =
        refreshConnectionRequestsUseCase.execute(Unit)
            .andThen(missingAttendancesUseCase.execute(Unit))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadContacts()
    }

    fun getConnectionAttendanceWarningText() =
        remoteConfigController.connectionAttendanceWarning

    /**
     * The flag is cleared when the bulk accept succeeds or fails, so later calls can start it again.
     */
    private fun updateContacts() {
        // The guard and loading state are set before subscribing, so the guard is already up when
        // the request starts.
        isUpdatingContacts = true
        setViewLoading(true)
        addDisposable(
            acceptAllConnectionRequestsUseCase.execute(Unit)
                .subscribe(this::onUpdateContactsSuccess, this::onUpdateContactsError)
        )
    }

    private fun onUpdateContactsSuccess() {
        isUpdatingContacts = false
        setViewLoading(false)
    }

    private fun onUpdateContactsError(e: Throwable) {
        Timber.e(e, "Updating contacts error")
        isUpdatingContacts = false
        setViewLoading(false)
        // Failures of the view lookup are logged by logContactsViewError rather than rethrown.
        addDisposable(
            viewSingle().compose(optionalViewTransformer())
                .subscribe({ view ->  view.showApiError(e) }, this::logContactsViewError)
        )
    }

    private fun logContactsViewError(e: Throwable) {
        Timber.e(e, "Cannot find the view")
    }

    // Shows the warning dialog until it has been seen, then accepts all pending requests
    fun handleConnectionWarning() {
        // Example: with the flag false, the first call shows the dialog with a null item. After
        // onApproveRequest(null) sets the flag, the same method runs updateContacts. Further calls
        // do nothing until that finishes.
        if (!isWarningConnectShown.value)
            showConnectionRequest(null)
        else if (!isUpdatingContacts)
            updateContacts()
    }

    fun onActionSelected(pair: Pair<ConnectionRequest, ConnectionRequestAction>) {
        val action = pair.second
        val item = pair.first

        when (action) {
            // The item is carried into the dialog, so onApproveRequest can accept just that
            // request once the warning is confirmed.
            ConnectionRequestAction.CONTACT_APPROVE ->
                if (!isWarningConnectShown.value) {
                    showConnectionRequest(item)
                } else {
                    acceptConnectionRequest(item)
                }
            ConnectionRequestAction.CONTACT_REJECT -> rejectConnectionRequest(item)
            else -> {
                // Only approve and reject are handled; any other action throws.
                throw IllegalArgumentException("Action not handled in search list: $action")
            }
        }
    }

    /**
     * A null item means the dialog stands for accepting all pending requests, because
     * onApproveRequest routes null to handleConnectionWarning.
     */
    private fun showConnectionRequest(item: ConnectionRequest?) {
        addDisposable(
            viewSingle()
                .compose(optionalViewTransformer())
                .subscribe({ view ->
                    view.showApproveDialog(item)
                }, { this.logViewNotFoundOnAccept(it) })
        )
    }

    private fun logViewNotFoundOnAccept(it: Throwable) {
        Timber.e(it, "Cannot find the view")
    }

    private fun setViewLoading(isLoading: Boolean) {
        addDisposable(
            viewSingle()
                .compose(optionalViewTransformer())
                .subscribe({ view ->
                    view.setLoading(isLoading)
                }, { this.logViewNotFoundOnLoading(it) })
        )
    }

    private fun logViewNotFoundOnLoading(it: Throwable) {
        Timber.e(it, "Cannot find the view")
    }

    fun onApproveRequest(connectionRequest: ConnectionRequest?) {
        // The flag is set first, so later approvals skip the dialog. A null request falls through
        // to handleConnectionWarning, which now sees the flag true and starts the bulk accept.
        isWarningConnectShown.value = true
        connectionRequest?.run {
            acceptConnectionRequest(connectionRequest)
        } ?: handleConnectionWarning()
    }

    private fun acceptConnectionRequest(connectionRequest: ConnectionRequest) {
        addDisposable(
            acceptConnectionRequestUseCase.acceptConnectionRequest(connectionRequest.id)
                .subscribe(this::onAcceptSuccess, this::logAcceptError)
        )
    }

    private fun onAcceptSuccess() {
    }

    private fun logAcceptError(it: Throwable) {
        Timber.e(it, "Connection request has not been accepted")
        showApiErrorOnMainThread(it)
    }

    /**
     * observeOn moves the view call onto the Android main thread, whatever thread the failing use
     * case reported on.
     */
    private fun showApiErrorOnMainThread(e: Throwable) {
        addDisposable(
            viewSingle().compose(optionalViewTransformer())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ view -> view.showApiError(e) }, this::logContactsViewError)
        )
    }

    private fun rejectConnectionRequest(item: ConnectionRequest) {
        addDisposable(
            rejectConnectionRequestUseCase.rejectConnectionRequest(item.id)
                .subscribe(this::onRejectSuccess, this::logRejectFailure)
        )
    }

    private fun onRejectSuccess() {
    }

    private fun logRejectFailure(it: Throwable) {
        Timber.e(it, "Connection request has not been rejected")
        showApiErrorOnMainThread(it)
    }

    private fun loadContacts() {
        // Each list the use case delivers is passed on to the view through onContactsLoaded.
        addDisposable(
            observePendingConnectionRequestsUseCase.fetchPendingRequests()
                .subscribe(this::onContactsLoaded, this::logContactsLoadError)
        )
    }

    private fun onContactsLoaded(connectionRequests: List<ConnectionRequest>) {
        addDisposable(
            viewSingle()
                .compose(optionalViewTransformer())
                .subscribe({ view -> view.onContactsLoaded(connectionRequests) }, this::logContactsViewLoadError)
        )
    }

    private fun logContactsViewLoadError(it: Throwable) {
        Timber.e(it, "Could not load find the view")
    }

    private fun logContactsLoadError(it: Throwable) {
        Timber.e(it, "Loading contacts data failed")
    }

    fun openProfile(item: ConnectionRequest) {
        // fromAttendance may be null, and in that case a null id is passed on to the navigator.
        profileRouter.openAttendeeDetails(item.fromAttendance?.id, true)
    }
}
