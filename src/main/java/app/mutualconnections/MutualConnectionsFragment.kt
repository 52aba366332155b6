/*
 * Shows the mutual connections of one profile in a single RecyclerView, with attendee rows and
 * social-connection rows served by one DelegateAdapter. A text header is drawn above the first row
 * of each kind. The presenter is built with the profile id from the arguments that newInstance
 * sets, loads the list and hands it back through showConnections. Row clicks and action clicks are
 * subscribed only between onResume and onPause and passed on to the presenter. As an
 * ErrorReporter, the fragment also receives failures from the presenter's chat delegate and shows
 * them as snackbars.
 */
package app.mutualconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DelegateAdapter
import app.image.ImageLoader
import app.injection.DebugFragmentComponent
import app.ui.adapter.ItemListAdapter
import app.ui.base.BaseFragment2
import app.ui2.ErrorReporter
import com.google.android.material.snackbar.Snackbar
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState
import attendance.model.Attendance
import attendance.model.MutualSocialConnection
import attendance3.AttendanceItemAdapter
import com.cilabs.conf.ces.R
import action.ConnectionRequestAction
import decoration.HeaderDecoration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_mutual_connections.*
import nucleus5.factory.RequiresPresenter
import schedule2.Identifiable

@RequiresPresenter(MutualConnectionsPresenter::class)
class MutualConnectionsFragment : BaseFragment2<MutualConnectionsPresenter>(), ErrorReporter {

    /**
     * These are the header decorations currently on the list, kept so the next showConnections can
     * remove them before adding new ones. Each stays null until a list holds an item of its kind.
     */
    private var attendanceHeaderDecoration: HeaderDecoration? = null
    private var socialHeaderDecoration: HeaderDecoration? = null
    /**
     * Holds the two click subscriptions. It is cleared in onPause and filled again in onResume, so
     * clicks are only handled while the fragment is resumed.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var appImageLoader: ImageLoader

    /**
     * The adapter is lazy so that appImageLoader has been injected before the adapter is first
     * used.
     */
    private val attendeeAdapter: ItemListAdapter by lazy {
        ItemListAdapter().apply {
            setImageLoader(this@MutualConnectionsFragment.appImageLoader)
        }
    }

    private val connectionsAdapter: AttendanceItemAdapter<Identifiable> by lazy {
        AttendanceItemAdapter<Identifiable>().apply {
            setImageLoader(this@MutualConnectionsFragment.appImageLoader)
            // This is read once, when the adapter is first created, so the presenter must already
            // exist at that point.
            shouldHideChat = getPresenter().isChatDisabled()
        }
    }

    /**
     * One adapter covers both kinds of rows, and its click streams are the ones subscribed in
     * onResume.
     */
    private val mergedAdapter: DelegateAdapter<Identifiable> by lazy {
        DelegateAdapter<Identifiable>(attendeeAdapter, connectionsAdapter)
    }

    override fun getScreenName(): String
        = "CalsaRoFragment"

    /** The chat opened from a row reports its failures here (ErrorReporter, as the profile does). */
    override fun showMessage(message: String) = showMessage(message, SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)

    /**
     * Null errors and silent errors are dropped without a message.
     */
    override fun showApiError(e: Throwable?, silent: Boolean, doOnClose: () -> Unit) {
        if (e != null && !silent) showApiError(e)
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectMutualConnectionsView(this)
    }

    /**
     * Wraps the default factory so that each presenter gets the profile id and its injections
     * before it is returned. requireArguments and the !! throw if the fragment was not created
     * through newInstance.
     */
    override fun initViews() {
        val factory = super.getPresenterFactory()
        setPresenterFactory {
            val presenter = factory.createPresenter()
            presenter.setAttendanceId(requireArguments().getString(PROFILE_ID)!!)
            component.injectMutualConnectionsPresenter(presenter)
            presenter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mutual_connections, container, false)
    }

    /**
     * clear, not dispose, is used so the same CompositeDisposable can accept new subscriptions on
     * the next resume.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.addAll(mergedAdapter.itemClickEvents.subscribe { this.handleItemClick(it) },
            mergedAdapter.actionClickEvents.subscribe { this.handleChatEvent(it) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
    }

    /**
     * Replaces the whole list, then recomputes the header positions for the new items before a
     * full redraw.
     */
    fun showConnections(data: List<Identifiable>) {
        mergedAdapter.clear()
        mergedAdapter.addItems(data)
        updateHeaders(data)
        mergedAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        // Index 0 puts the divider before the header decorations, which are appended at -1.
        rvMutualConnections.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL), 0)
        rvMutualConnections.adapter = mergedAdapter
    }

    private fun setupToolbar() {
        tbMutualConnectionToolbar.setNavigationOnClickListener { requireActivity().finish() }
        tbMutualConnectionToolbar.setTitle(R.string.mutual_connections_title)
    }

    private fun handleItemClick(item: Identifiable) {
        // Launch an intent to profile details page.
        getPresenter().handleItemClick(item)
    }

    private fun handleChatEvent(event: Pair<Identifiable, ConnectionRequestAction>) {
        getPresenter().handleAction(event.first, event.second)
    }

    /**
     * For example, with two Attendance items followed by one MutualSocialConnection, the
     * attendance header goes at position 0 and the social header at position 2.
     */
    private fun updateHeaders(list: List<Identifiable>) {
        updateAttendanceHeader(list)
        updateSocialHeader(list)
    }

    private fun updateAttendanceHeader(list: List<Identifiable>) {
        // The old header is removed first, so repeated calls never stack headers.
        if (attendanceHeaderDecoration != null) {
            rvMutualConnections.removeItemDecoration(attendanceHeaderDecoration!!)
        }
        // Only the first Attendance index gets a header, and the return ends the scan there. If
        // there is no Attendance, no header is added.
        for (i in list.indices) {
            when (list[i]) {
                is Attendance -> {
                    // Add header.
                    val headerLayout = layoutInflater.inflate(R.layout.header_generic_label, rvMutualConnections, false) as TextView
                    headerLayout.setText(R.string.mutual_connections_attendance_header)
                    attendanceHeaderDecoration = HeaderDecoration(headerLayout, i)
                    rvMutualConnections.addItemDecoration(attendanceHeaderDecoration!!, -1)
                    return
                }
            }
        }
    }

    private fun updateSocialHeader(list: List<*>) {
        // This mirrors updateAttendanceHeader, but for the first MutualSocialConnection.
        if (socialHeaderDecoration != null) {
            rvMutualConnections.removeItemDecoration(socialHeaderDecoration!!)
        }
        for (i in list.indices) {
            when (list[i]) {
                is MutualSocialConnection -> {
                    // Add header.
                    val headerLayout = layoutInflater.inflate(R.layout.header_generic_label, rvMutualConnections, false) as TextView
                    headerLayout.setText(R.string.mutual_connections_social_header)
                    socialHeaderDecoration = HeaderDecoration(headerLayout, i)
                    rvMutualConnections.addItemDecoration(socialHeaderDecoration!!, -1)
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the profile id is stored.
         */
        private const val PROFILE_ID = "attendee_id"

        /**
         * This is the way to create the fragment, because initViews requires this argument.
         */
        fun newInstance(attendanceId: String): MutualConnectionsFragment {
            val fragment = MutualConnectionsFragment()
            val args = Bundle()
            args.putString(PROFILE_ID, attendanceId)
            fragment.arguments = args
            return fragment
        }
    }
}
