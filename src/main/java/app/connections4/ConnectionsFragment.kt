/*
 * Shows a swipe-to-refresh list of contacts, with a banner of pending connection requests above
 * it, and forwards every user action to a ConnectionsPresenter, which calls back into
 * showContacts, showConnectionRequests, onConnectionRequestAdded and the export result methods.
 * The presenter comes from the default factory, wrapped so that each new presenter is injected
 * before use. The banner and its click handlers are wired in onViewCreated, once the layout
 * exists. Each onResume reloads the data and subscribes to the banner adapter's event streams, and
 * onPause drops those subscriptions, so banner events reach the presenter only while the fragment
 * is resumed.
 */
package app.connections4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.di.reflect.SwipeToRefreshListFragment
import app.emptystate.EmptyStateType
import app.image.ImageLoader
import app.injection.DebugFragmentComponent
import app.ui2.setDebouncedClickListener
import app.util.DialogHelper
import attendance.model.Attendance
import attendance3.AttendanceItemAdapter
import adapter.DelegateAdapter
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.utils.SnackbarUtils
import connection.ConnectionRequest
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_connections.*
import action.ConnectionRequestAction
import app.ui2.ErrorReporter
import com.google.android.material.snackbar.Snackbar
import search2.lifecycleActivity
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(ConnectionsPresenter::class)
class ConnectionsFragment(
    override val emptyScreenState: EmptyStateType = EmptyStateType.MY_CONNECTIONS
) : SwipeToRefreshListFragment<ConnectionsPresenter, Attendance>(), ErrorReporter {

    /**
     * Must be injected through injectComponent before the banner or the lazy adapter first reads
     * it, or lateinit access throws.
     */
    @Inject
    lateinit var dialogUtils: DialogHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the banner subscriptions from onResume until onPause clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on first access, so injection and the presenter must already be in place.
     * isChatDisabled is read only once, so a later change does not reach this adapter.
     */
    private val contactsAdapter: DelegateAdapter<Attendance> by lazy {
        val attendanceItemAdapter = AttendanceItemAdapter<Attendance>()
        attendanceItemAdapter.setImageLoader(imageLoader)
        attendanceItemAdapter.isReadOnly = presenter.isChatDisabled()
        attendanceItemAdapter.actionsEnabled = false
        DelegateAdapter<Attendance>(attendanceItemAdapter)
    }

    /**
     * Relies on the synthetic view references, so it may run only after onCreateView has inflated
     * the layout.
     */
    private fun setupPendingBanner() {
        showPendingConnections.setDebouncedClickListener {
            presenter.navigateToConnectionsList()
        }
        exportConnectionsView.setOnClickListener {
            presenter.exportContacts()
        }
        pending_invites_banner.setDependencies(
            imageLoader,
            presenter.isWarningConnectShown,
            dialogUtils,
            presenter.remoteConfigController
        )
    }

    private fun showPendingCount(pendingRequestCount: Int) {
        // The pending count fills the format argument of the string resource, so a count of 3 puts
        // 3 into the label.
        showPendingConnections.text = String.format(getString(R.string.show_all_connections), pendingRequestCount)
        // The presenter decides visibility from the count, so a non-zero count alone does not make
        // the header visible.
        showPendingConnections.isVisible = presenter.isNewConnectionsHeaderPosition(pendingRequestCount)
    }

    private fun updateExportVisibility(contacts: List<Attendance>) {
        // The export view shows only when there are contacts, while the divider is only ever
        // switched on here and keeps its current state for an empty list.
        exportConnectionsView.isVisible = contacts.isNotEmpty()
        if (contacts.isNotEmpty()) {
            contactsListDivider.isVisible = true
        }
    }

    /**
     * Replaces the whole list and redraws every row instead of applying item-level changes.
     */
    private fun updateContactList(contacts: List<Attendance>) {
        getAdapter3().clearItems()
        getAdapter3().items.addAll(contacts)
        getAdapter3().notifyDataSetChanged()
    }

    fun hideExportProgress() {
        exportConnectionsView.showExporting()
    }

    fun onConnectionRequestAdded(connectionRequest: ConnectionRequest) {
        pending_invites_banner.removeItem(connectionRequest)
        // The count comes from the adapter after the removal, so it leaves the handled request out.
        showPendingCount(pending_invites_banner.adapter.items.size)
    }

    fun showConnectionRequests(connectionRequests: List<ConnectionRequest>) {
        // The header count is the size of the given list, so four requests show 4.
        pending_invites_banner.setItems(connectionRequests)
        showPendingCount(connectionRequests.size)
    }

    override fun getScreenName(): String {
        return getString(R.string.fragment_connection_requests_list)
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectConnectionsView(this)
    }

    override fun initViews() {
        // The default factory is captured first, so the wrapper calls it rather than the
        // replacement being installed.
        val factory = super.getPresenterFactory()
        // Wraps the default factory so every created presenter is injected first.
        injectPresenter(PresenterFactory<ConnectionsPresenter> {
            val presenter = factory.createPresenter()
            fragmentComponent.injectConnectionsPresenter(presenter)
            presenter
        })
    }

    /**
     * Both this property and getAdapter3 return the single lazily built adapter.
     */
    override val adapter: DelegateAdapter<Attendance> get() = getAdapter3()

    fun getAdapter3(): DelegateAdapter<Attendance> {
        return contactsAdapter
    }

    /**
     * The JVM name avoids a clash with the getter that the emptyScreenState property already
     * generates under the same name.
     */
    @JvmName("connectionsEmptyScreenState") fun getEmptyScreenState(): EmptyStateType {
        return emptyScreenState
    }

    override fun onPairReceived(pair: Pair<Attendance, ConnectionRequestAction>) {
        presenter.handleSearchListAction(pair)
    }

    override fun onModelReceived(item: Attendance) {
        presenter.openContactProfile(item)
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_connections, container, false)
    }

    /**
     * clear rather than dispose leaves the composite reusable, so the next onResume can add new
     * subscriptions.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Each resume triggers a fresh load and three new subscriptions, which onPause removes again.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadConnectionsData()
        disposables.addAll(
            pending_invites_banner.adapter.actionClickEvents.subscribe { pair ->
                presenter.handleConnectionRequestAction(pair)
            },
            pending_invites_banner.adapter.itemClickEvents.subscribe { item ->
                presenter.openConnectionRequestProfile(item)
            },
            pending_invites_banner.adapter.getAnimationEndEvents().subscribe { item ->
                presenter.navigateToRequestDetails(item)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPendingBanner()
    }

    fun openConnections() {
        // When the host is already ConnectionsActivity it switches to the requests view in place;
        // otherwise it starts that activity with DoneTarget.
        if (lifecycleActivity is ConnectionsActivity) {
            (lifecycleActivity as ConnectionsActivity).showConnectionRequests()
        } else {
            val context = requireContext()
            startActivity(ConnectionsActivity.createIntent(context, NavigationTarget.DoneTarget))
        }
    }

    fun showContacts(list: List<Attendance>) {
        "List of contacts loaded: " + list.size
        // Stops the pull-to-refresh spinner once a list arrives, including an empty one.
        swipe_refresh_layout.isRefreshing = false
        updateExportVisibility(list)
        updateContactList(list)
    }

    fun showExportError(throwable: Throwable) {
        exportConnectionsView.showEmailPrompt()
        // The snackbar is anchored to the fragment's root view, and the marker flag depends on
        // whether the host activity implements SnackbarMarker.
        SnackbarUtils.showSnackbarWithAction(
            view,
            getErrorMessage(throwable),
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            isMarkerActivity = lifecycleActivity is SnackbarUtils.SnackbarMarker
        )
    }

    /** A chat opened from a connection's action reports here, as the export's outcome does. */
    override fun showMessage(message: String) =
        showMessage(message, SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS, null, Snackbar.LENGTH_LONG)

    override fun showApiError(e: Throwable?, silent: Boolean, doOnClose: () -> Unit) {
        // Nothing is shown when silent is true or the error is null.
        if (!silent && e != null) showApiError(e)
    }

    fun showExportSuccess(contactsCount: Int) {
        exportConnectionsView.showEmailPrompt()
        // The count picks the plural form and also fills its format argument, so 1 gives the
        // singular text and 5 the plural one.
        val quantityString = resources.getQuantityString(R.plurals.exported_contacts, contactsCount, contactsCount)
        SnackbarUtils.showSnackbar(
            swipe_refresh_layout,
            quantityString,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            isFastSnack = lifecycleActivity is SnackbarUtils.SnackbarMarker
        )
    }

    companion object {
        /**
         * The simple class name, ConnectionsFragment, serves as the tag.
         */
        val TAG: String = ConnectionsFragment::class.java.simpleName
        fun getTag(): String = TAG

        /**
         * Uses the constructor default, so the empty state is MY_CONNECTIONS.
         */
        fun newInstance(): ConnectionsFragment {
            return ConnectionsFragment()
        }
    }
}
