/*
 * Shows a horizontal list of attendances similar to the one whose id arrives in the fragment
 * arguments, and hides the whole container when that list is empty. On attach it observes the view
 * model's state and events, then asks it to load by id. Each state update refills the adapter and
 * sets the title. Each event starts the details activity for either the user's own profile or
 * another attendance. Row clicks are subscribed only between onResume and onPause and are
 * forwarded to the view model.
 */
package app.profile.similar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import branch.referral.EntityDetailsType
import app.image.ImageLoader
import app.ui.base.BaseViewFragment
import attendance3.AttendanceListAdapter
import attendance3.AttendanceRow
import com.cilabs.conf.ces.R
import app.ui.binding2.SimilarAttendancesBinding as ProfileSimilarAttendancesBinding
import com.sylebex.ui.feature.details.EntityDetailsActivity
import adapter.DelegateAdapter
import util.viewBinding

class SimilarAttendancesFragment(private val layoutRes: Int = R.layout.profile_similar_attendances) : BaseViewFragment() {

    /**
     * Must be assigned before the adapter is first touched, because the lazy adapter reads it on
     * creation and an unset lateinit throws.
     */
    lateinit var imageLoader: ImageLoader

    override val binding by viewBinding(ProfileSimilarAttendancesBinding::bind)
    private val titleLabel by lazy { binding.similarAttendancesLabel }
    private val rootView by lazy { binding.container }
    private val recyclerView by lazy { binding.similarAttendancesRecyclerView }

    private val viewModel: SimilarAttendancesViewModel by viewModels()

    /**
     * Missing arguments or a missing key give an empty id, which is still passed on to
     * loadAttendance.
     */
    private val attendanceId: String by lazy { arguments?.getString(ID) ?: "" }
    private val adapter by lazy {
        // The list adapter gets this fragment's image loader and is wrapped in a delegate adapter
        // that also exposes the item click stream.
        DelegateAdapter<AttendanceRow>(AttendanceListAdapter().apply { appImageLoader = this@SimilarAttendancesFragment.imageLoader })
    }

    override val layoutResId: Int get() = layoutRes
    override val screenName: String get() = getString(R.string.fragment_profile_similar_attendances)

    override fun onPostAttach() {
        viewModel.state.observe(this) { renderState(it) }
        viewModel.events.observe(this) { handleNavigation(it) }
        viewModel.loadAttendance(attendanceId)
    }

    override fun onPause() {
        // Clearing before super drops the click subscription added in onResume, so each resume
        // holds exactly one and a tap is not handled twice.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(adapter.itemClickEvents.subscribe(::onSimilarClick))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Horizontal, non-reversed layout, so items scroll sideways in list order.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.isFocusable = false
        recyclerView.adapter = adapter
    }

    private fun onSimilarClick(row: AttendanceRow) {
        viewModel.navigateToProfile(row.attendance)
    }

    /**
     * Own profile opens the details screen as ME; any other attendance opens the chat-style
     * details intent with that attendance id.
     */
    private fun handleNavigation(event: SimilarAttendancesViewModel.Event) = when (event) {
        is SimilarAttendancesViewModel.Event.OpenAttendance -> startActivity(
                EntityDetailsActivity.createChatIntent(context, EntityDetailsType.ATTENDANCE, event.attendanceId, true)
        )
        SimilarAttendancesViewModel.Event.OwnProfile -> startActivity(
                EntityDetailsActivity.createIntent(context, EntityDetailsType.ME)
        )
    }

    private fun renderState(state: SimilarAttendancesViewModel.UiState) {
        when {
            // An empty list hides the root container entirely, title included, instead of showing
            // an empty row.
            state.similarAttendances.isEmpty() -> rootView.visibility = View.GONE
            else -> {
                rootView.visibility = View.VISIBLE
                titleLabel.setTitle(String.format(
                        getString(R.string.attendance_similar_to_generic),
                        state.attendance.person?.firstName ?: ""
                ))
                // Every state is a full replacement: the old rows are cleared and the whole list
                // is re-added and redrawn.
                adapter.clear()
                adapter.addItems(state.similarAttendances.map(::AttendanceRow))
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val ID = "id"
        /**
         * Stores the id under the same key that attendanceId reads back.
         */
        fun newInstance(attendanceId: String) = SimilarAttendancesFragment()
                .apply { arguments = Bundle().apply { putString(ID, attendanceId) } }
    }
}
