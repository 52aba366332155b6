/*
 * Lists pending connection requests with pull-to-refresh and an accept-all button. The presenter
 * drives the screen: onContactsLoaded replaces the list, setLoading toggles the refresh spinner
 * and the accept-all animation, and showApproveDialog asks before approving. Row actions and taps
 * come back through onPairReceived and onModelReceived and go to the presenter. Once any row
 * action has been received, a later load that returns an empty list closes the screen.
 */
package app.connections5

import action.ConnectionRequestAction as ListItemAction
import adapter.DelegateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.reflect.SwipeToRefreshListFragment
import com.airbnb.lottie.LottieAnimationView
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.view.PrimarySwipeRefreshLayout
import connection.ConnectionRequest
import app.connectionrequest.ConnectionRequestAdapter
import app.dialog.showTitledDialog
import app.emptystate.EmptyStateType
import app.image.ImageLoader
import app.injection.DebugFragmentComponent
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import search2.lifecycleActivity

@RequiresPresenter(ConnectionRequestsPresenter::class)
class PendingConnectionsFragment(override val emptyScreenState: EmptyStateType = EmptyStateType.MY_CONNECTIONS) :
    SwipeToRefreshListFragment<ConnectionRequestsPresenter, ConnectionRequest>() {

    companion object {
        private val TAG = PendingConnectionsFragment::class.java.simpleName
        fun getTag(): String = TAG

        fun newInstance() = PendingConnectionsFragment()
    }

    /**
     * Replaces all items and redraws the whole list; an empty list hides the accept-all bar, and
     * closes the screen only after a row action, so a first empty load leaves the screen open.
     */
    private fun showRequests(requests: List<ConnectionRequest>) {
        adapter.clearItems()
        adapter.items.addAll(requests)
        adapter.notifyDataSetChanged()
        if (requests.isEmpty()) {
            requireView().findViewById<View>(ResourceIds.acceptAllRequestsContainer).visibility = View.GONE
            if (acceptAllPending) {
                closeScreen()
            }
        } else {
            // The count is both the plural quantity and the format argument, e.g. 3 requests picks
            // the English "other" form filled with 3.
            requireView().findViewById<TextView>(ResourceIds.acceptAllRequestsTitle).text = requireContext().resources.getQuantityString(
                R.plurals.approve_all_connection_requests,
                requests.size,
                requests.size
            )
        }
    }

    private fun setupAcceptButton() {
        // Accept-all goes through the presenter's warning handling rather than approving directly.
        requireView().findViewById<LottieAnimationView>(ResourceIds.acceptAllButton).setOnClickListener {
            presenter.handleConnectionWarning()
        }
    }

    /**
     * Created on first access, so imageLoader must be injected before the adapter is touched.
     */
    override val adapter by lazy {
        DelegateAdapter(ConnectionRequestAdapter().apply {
            appImageLoader = imageLoader
        })
    }

    /**
     * Inside ConnectionsActivity it navigates back within that activity; in any other host it
     * finishes the activity.
     */
    fun closeScreen() {
        if (lifecycleActivity is ConnectionsActivity) {
            (lifecycleActivity as ConnectionsActivity).navigateBack()
        } else {
            requireActivity().finish()
        }
    }

    fun onContactsLoaded(list: List<ConnectionRequest>) {
        "List of contacts loaded: ${list.size}"
        requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
        showRequests(list)
    }

    /**
     * Does nothing when the fragment has no activity; approval happens only on the positive
     * button, with the possibly null model passed on as is.
     */
    fun showApproveDialog(model: ConnectionRequest?) {
        lifecycleActivity?.let {
            it.showTitledDialog(
                message = presenter.getConnectionAttendanceWarningText(),
                onPositiveClick = { presenter.onApproveRequest(model) },
                positiveButtonText = R.string.ok,
                negativeButtonText = R.string.cancel
            )
        }
    }

    override fun getScreenName(): String =
        getString(R.string.fragment_pending_connection_requests_list)

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectPendingConnectionsView(this)
    }

    /**
     * Wraps the current factory so every presenter it creates is injected through component before
     * use; the old factory is captured first, since the lambda would otherwise call itself.
     */
    override fun initViews() {
        val factory = presenterFactory
        presenterFactory = PresenterFactory<ConnectionRequestsPresenter> {
            factory.createPresenter().apply {
                component.injectPendingConnectionsPresenter(this)
            }
        }
    }

    /**
     * The accept-all animation is started when loading begins but is not stopped here when loading
     * ends.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<LottieAnimationView>(ResourceIds.acceptAllButton).playAnimation()
            requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = true
        } else {
            requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
        }
    }

    @JvmName("pendingEmptyScreenState") fun getEmptyScreenState() = emptyScreenState

    /**
     * Any row action arms the close-on-empty check in showRequests.
     */
    override fun onPairReceived(pair: Pair<ConnectionRequest, ListItemAction>) {
        acceptAllPending = true
        presenter.onActionSelected(pair)
    }

    override fun onModelReceived(item: ConnectionRequest) {
        presenter.openProfile(item)
    }

    lateinit var imageLoader: ImageLoader

    /**
     * Set by the first row action and never reset in this class.
     */
    private var acceptAllPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pending_connections, container, false)

    /**
     * Padding is cleared and the accept-all listener attached after the base setup, once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearRecyclerPadding()
        setupAcceptButton()
    }
}
