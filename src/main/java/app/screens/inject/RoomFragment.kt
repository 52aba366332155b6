/*
 * Shows a room screen made of a header container and a tab pager, both driven by events from
 * RoomViewModel. When each view lifecycle owner appears, the fragment subscribes to the view
 * model's events and asks it to load the room taken from its arguments. A ShowVideo event puts a
 * VideoPlayerFragment into the header container, and a ShowTabs event builds the pager adapter and
 * titles each tab. The public hideRoomHeader and showRoomHeader toggle the header's visibility
 * only when it takes up more than 30 percent of the screen height.
 */
package app.screens.inject

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cilabs.conf.ces.R
import app.ui.binding2.RoomBinding as FragmentRoomBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.ui2.hideKeyboard
import app.chat4.Room
import app.player.VideoPlayerFragment
import app.ui.base.BaseViewFragment
import util.viewBinding
import app.video.VideoMode

class RoomFragment : BaseViewFragment() {
    /**
     * Assigned anew in setupTabs each time a ShowTabs event arrives.
     */
    private lateinit var viewPagerAdapter: TabPagerAdapter

    override val layoutResId: Int = R.layout.fragment_room

    override val binding: FragmentRoomBinding by viewBinding(FragmentRoomBinding::bind)
    private val viewModel: RoomViewModel by viewModels()
    /**
     * Null when the fragment was built with a null room or has no argument, and loadRoom then
     * emits nothing.
     */
    private val room: Room? by lazy { arguments?.getParcelable(KEY_ROOM) }

    private val roomHeader get() = binding.roomHeader

    // Header height as a percentage of the screen height
    private val scrollPercent by lazy {
        (roomHeader.measuredHeight.toFloat() /
            Resources.getSystem().displayMetrics.heightPixels).times(100)
    }
    private val tabLayout get() = binding.roomTabs
    private val viewPager get() = binding.roomViewPager

    override fun onPostAttach() {
        // Each new view's lifecycle owner observes the events, and loadRoom runs for every view,
        // so its values are delivered once that view is started.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) {
                // Observing with the view's owner drops this observer when that view is destroyed,
                // so a recreated view does not stack a second observer.
                viewModel.events.observe(owner) {
                    handleViewState(it)
                }

                // Each call also sends the room id to the tracker again, because loadRoom logs it
                // every time.
                viewModel.loadRoom(room)
            }
        }
    }

    companion object {
        private const val KEY_ROOM = "room"

        /**
         * The room goes into the arguments Bundle under KEY_ROOM, so the lazy room property can
         * read it back after the fragment is recreated.
         */
        fun newInstance(room: Room?) = RoomFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ROOM, room)
            }
        }
    }

    /**
     * Replaces whatever the header container holds, so a second ShowVideo swaps the player instead
     * of adding another; the child manager ties the player to this fragment.
     */
    private fun showHeaderText(streamUrl: String) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.roomHeader,
                VideoPlayerFragment.newInstance(
                    livestreamUrl = streamUrl,
                    initialVideoMode = VideoMode.NORMAL
                )
            )
            .disallowAddToBackStack()
            .commit()
    }

    override val screenName: String
        get() = getString(R.string.fragment_room)

    /**
     * The when is exhaustive over the sealed RoomTab, so a new subclass fails to compile here
     * until it gets a title.
     */
    private fun getTabTitle(tab: RoomTab): CharSequence {
        return when (tab) {
            is RoomTab.RoomInfoTab -> getString(R.string.rooms_tab_info_title)
            is RoomTab.RoomChatTab -> getString(R.string.rooms_tab_chat_title)
            is RoomTab.RoomQuestionsTab -> getString(R.string.rooms_tab_questions_title)
        }
    }

    /**
     * For example, a room with chat and questions but no info tab gives position 0 Chat and
     * position 1 Questions; any position above 2 is left without text.
     */
    private fun setupTabs(tabTypes: List<RoomTab>) {
        viewPagerAdapter = TabPagerAdapter(this, tabTypes)
        viewPager.adapter = viewPagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getTabTitle(tabTypes[position])
                }
                1 -> {
                    tab.text = getTabTitle(tabTypes[position])
                }
                2 -> {
                    tab.text = getTabTitle(tabTypes[position])
                }
            }
        }.attach()
    }

    /**
     * Exhaustive over RoomEvent, so a new event type must be handled here.
     */
    private fun handleViewState(event: RoomViewModel.RoomEvent) {
        when (event) {
            is RoomViewModel.RoomEvent.ShowTabs -> {
                setupTabs(event.tabTitles)
            }
            is RoomViewModel.RoomEvent.ShowVideo -> {
                showHeaderText(event.streamUrl)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(view)
    }

    /**
     * scrollPercent is computed once, on the first hide or show call. Its value stays fixed for
     * the fragment's life, even across view recreation. For example, a 600 px header on a 2000 px
     * screen gives 30, which is not above 30, so visibility never changes.
     */
    fun hideRoomHeader() {
        if (scrollPercent > 30f) {
            roomHeader.visibility = View.GONE
        }
    }

    fun showRoomHeader() {
        if (scrollPercent > 30f) {
            roomHeader.visibility = View.VISIBLE
        }
    }
}
