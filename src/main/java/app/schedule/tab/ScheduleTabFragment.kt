/*
 * Shows one schedule tab as a six-column grid of stages and turns taps on them into screen
 * launches. Once the fragment is attached, the id from its arguments goes to the view model, which
 * answers through two observed streams. The tracks state fills the adapter. Navigation events
 * start one of three activities. Taps reach the fragment from the adapter through a relay, which
 * the fragment subscribes to only between onResume and onPause, so taps emitted while paused have
 * no listener.
 */
package app.schedule.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.subcomponents.ScheduleStageAdapter
import app.schedule.tab.ScheduleTabViewModel.NavigationEvent
import app.schedule.tab.ScheduleTabViewModel.TracksState
import app.schedule6.Stage
import app.schedule6.StageWidth
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import app.ui.binding2.RecyclerViewBinding as FragmentScheduleTabBinding
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.PublishRelay
import util.viewBinding

class ScheduleTabFragment : BaseViewFragment() {

    /**
     * Holds the id given to newInstance, read once. It is 0 when there are no arguments, which the
     * view model treats like the first tab.
     */
    private val tabIndex by lazy { arguments?.getInt(TAB_TO_LOAD) ?: 0 }
    private val viewModel: ScheduleTabViewModel by viewModels()
    private val stageRelay: PublishRelay<Stage> = PublishRelay.create()

    /**
     * This instance is replaced in onViewCreated. Both instances share the same relay, so taps
     * arrive on one stream either way.
     */
    private var adapter: ScheduleStageAdapter = ScheduleStageAdapter(stageRelay)

    override val binding by viewBinding(FragmentScheduleTabBinding::bind)
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }

    override val layoutResId: Int = R.layout.fragment_schedule_tab

    companion object {
        private const val TAB_TO_LOAD = "TAB_TO_LOAD"

        fun newInstance(tabId: Int): ScheduleTabFragment = ScheduleTabFragment().apply {
            val arguments = Bundle()

            arguments.putInt(TAB_TO_LOAD, tabId)

            setArguments(arguments)
        }
    }
    override val screenName: String get() {
        return getString(R.string.activity_map)
    }

    override fun onPostAttach() {
        // The fragment itself is the lifecycle owner, so observation lasts until the fragment is
        // destroyed, not just the view.
        viewModel.navigation.observe(this) { handleNavigation(it) }
        viewModel.tracks.observe(this) { handleTracksState(it) }

        // Each attach triggers a fresh load for this tab's id.
        viewModel.selectTrackType(tabIndex)
    }

    override fun onPause() {
        super.onPause()
        // Drops the relay subscription added in onResume, so a paused tab does not react to stage
        // taps.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Re-subscribes on every resume to pair with the clear in onPause.
        disposables.add(stageRelay.subscribe(this::onStageSelected))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ScheduleStageAdapter(stageRelay)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // FULL and THIRD supply their own span counts out of the six columns. Any other width
        // falls back to THIRD's count.
        val layoutManager = GridLayoutManager(context, 6).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = when (adapter.getStageType(position)) {
                    StageWidth.FULL -> StageWidth.FULL.spanSize
                    StageWidth.THIRD -> StageWidth.THIRD.spanSize
                    else -> StageWidth.THIRD.spanSize
                }
            })
        }

        recyclerView.apply {
            setLayoutManager(layoutManager)
            // The qualified this picks the fragment's adapter field rather than the RecyclerView's
            // own adapter property.
            setAdapter(this@ScheduleTabFragment.adapter)
        }
    }

    private fun onStageSelected(stage: Stage) {
        viewModel.onTrackClicked(stage)
    }

    private fun handleNavigation(event: NavigationEvent) {
        when (event) {
            // Each event maps to exactly one activity. Track navigation carries the track id into
            // the intent.
            NavigationEvent.NavigateToFullSchedule -> startActivity(FullScheduleActivity.createIntent(requireContext()))
            NavigationEvent.NavigateToNowNextSchedule -> startActivity(NowNextScheduleActivity.createIntent(requireContext()))
            is NavigationEvent.NavigateToTrack -> startActivity(TrackScheduleActivity.createIntent(requireContext(), event.trackId))
        }
    }

    private fun handleTracksState(state: TracksState) {
        // ShowTracks is currently the only state, so every emission replaces the list.
        when (state) {
            is TracksState.ShowTracks -> showTracks(state.tracks)
        }
    }

    fun showTracks(tracks: List<Stage>) {
        // The adapter takes the new list first, then the whole grid is rebound, since no per-item
        // change information is computed.
        adapter.submitStages(tracks)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
