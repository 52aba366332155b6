/*
 * Shows the user's blocked attendances from BlocksViewModel as a read-only list, with
 * pull-to-refresh and a toolbar back button. The blocks and events LiveData are observed from
 * onPostAttach, the list and listeners are set up in onViewCreated, and onResume asks for a fresh
 * load and subscribes to item clicks. Each new state replaces every adapter item. Events either
 * finish the host activity or open the details screen for the clicked attendance.
 */
package app.blocks

import adapter.DelegateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import attendance.model.Attendance
import attendance3.AttendanceItemAdapter
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import app.ui.binding2.BlocksBinding
import branch.referral.EntityDetailsType
import app.image.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import util.viewBinding

class BlocksFragment : BaseViewFragment() {

    override val layoutResId: Int = R.layout.fragment_blocks
    override val screenName: String
        get() = getString(R.string.fragment_blocks)

    companion object {
        fun newInstance(): BlocksFragment = BlocksFragment()
    }

    override val binding: BlocksBinding by viewBinding(BlocksBinding::bind)
    /**
     * Lazy, so each of these keeps the child view it first reads from the binding; they must not
     * be read before the view exists.
     */
    private val toolbar by lazy { binding.toolbar }
    private val swipeRefreshLayout by lazy { binding.swipeRefresh }
    private val recyclerView by lazy { binding.blocks }
    private val viewModel by viewModels<BlocksViewModel>()
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * imageLoader is lateinit and read on first access here, so injection must be done before the
     * adapter is first used.
     */
    private val attendanceAdapter by lazy {
        AttendanceItemAdapter<Attendance>().apply {
            readOnly = true
            appImageLoader = this@BlocksFragment.imageLoader
        }
    }

    private val blocksAdapter by lazy {
        // The attendance adapter is the delegate that draws each Attendance row inside this list
        // adapter.
        DelegateAdapter<Attendance>(attendanceAdapter)
    }

    override fun onPostAttach() {
        // The fragment itself is the lifecycle owner, so LiveData delivers only while the fragment
        // is at least started.
        viewModel.events.observe(this) {
            handleEvent(it)
        }

        // blocks keeps its last state, so a new observer gets the current list at once.
        viewModel.blocks.observe(this) {
            handleState(it)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blocks, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a details screen opened by a click.
        viewModel.loadBlocks()

        // The click subscription goes into the inherited disposables.
        disposables.add(
            blocksAdapter.itemClickEvents.subscribe {
                onAttendanceClick(it)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupRecyclerView()
    }

    private fun onNavigationClick(view: View) {
        viewModel.closeScreen()
    }

    private fun onRefresh() {
        viewModel.loadBlocks()
    }

    private fun setupRecyclerView() {
        recyclerView.run {
            adapter = blocksAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showAttendances(attendances: List<Attendance>) {
        // A full replace: clear, add all, then redraw everything, so an empty result leaves an
        // empty list.
        blocksAdapter.clear()
        blocksAdapter.getItems().addAll(attendances)
        blocksAdapter.notifyDataSetChanged()
        // Stops the spinner that a swipe started through onRefresh.
        swipeRefreshLayout.isRefreshing = false
    }

    private fun onAttendanceClick(attendance: Attendance) {
        viewModel.navigateToProfile(attendance.id)
    }

    private fun handleEvent(event: BlocksViewModel.BlocksEvent) {
        when (event) {
            // Finishes the whole host activity, not just this fragment.
            BlocksViewModel.BlocksEvent.CloseScreen -> requireActivity().finish()
            is BlocksViewModel.BlocksEvent.NavigateToProfile -> {
                // The clicked attendance's id is sent on as an ATTENDANCE entity.
                startActivity(EntityDetailsActivity.createIntentWithDetails(requireContext(), EntityDetailsType.ATTENDANCE, event.id))
            }
        }
    }

    private fun handleState(state: BlocksViewModel.BlocksState) {
        when (state) {
            is BlocksViewModel.BlocksState.ShowBlockedAttendances -> showAttendances(state.attendances)
        }
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }
}
