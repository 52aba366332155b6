/*
 * A screen that reads a RoomSource from its arguments, asks RoomInfoViewModel which screen matches
 * it, and swaps that screen into fragmentContainer through the parent fragment manager.
 * newInstance stores the source in the arguments bundle. onPostAttach subscribes to the view
 * model's actions before calling emitActionFor, so the action for this room is observed. Each
 * action type maps to one destination fragment and its tag.
 */
package roominfo

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.calendar.event.CalendarEventFragment
import app.chat4.RoomSource
import app.data.RoomTimeslotListFragment
import app.sessiondetails.DetailsType
import app.sessiondetails.ScheduleTimeslotFragment as SessionDetailsFragment
import app.ui.base.BaseViewFragment
import app.ui.binding2.FragmentRoomInfoBinding
import com.cilabs.conf.ces.R
import util.viewBinding

class RoomInfoFragment : BaseViewFragment() {

    @LayoutRes
    private val layoutId = R.layout.fragment_room_info
    override val binding by viewBinding(FragmentRoomInfoBinding::bind)

    private val viewModel: RoomInfoViewModel by viewModels()

    /**
     * This is null when there are no arguments or the key is absent, and then the view model emits
     * no action.
     */
    private val roomSource: RoomSource? by lazy { arguments?.getParcelable(KEY_ROOM_SOURCE) }

    private fun handleUiAction(action: RoomInfoViewModel.UiAction) {
        // ShowLocation and ShowScheduleTrack both open RoomTimeslotListFragment; the first passes
        // its id positionally, the second passes it as trackId.
        when (action) {
            is RoomInfoViewModel.UiAction.ShowCalendarEvent -> showFragment(
                CalendarEventFragment.newInstance(action.id, true),
                CalendarEventFragment.tag
            )
            is RoomInfoViewModel.UiAction.ShowLocation -> showFragment(
                RoomTimeslotListFragment.newInstance(action.id),
                RoomTimeslotListFragment.tag
            )
            is RoomInfoViewModel.UiAction.ShowScheduleTimeslot -> showFragment(
                SessionDetailsFragment.newInstance(
                    action.id,
                    "",
                    DetailsType.TIMESLOT.name,
                    true
                ),
                SessionDetailsFragment.TAG
            )
            is RoomInfoViewModel.UiAction.ShowScheduleTrack -> showFragment(
                RoomTimeslotListFragment.newInstance(trackId = action.id),
                RoomTimeslotListFragment.tag
            )
        }
    }

    /**
     * replace removes whatever is in fragmentContainer, and no back-stack entry is added for the
     * new fragment.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()
    }

    override val layoutResId get() = layoutId

    override val screenName: String get() = getString(R.string.fragment_room_info)

    override fun onPostAttach() {
        // The fragment itself is the lifecycle owner, and the observer is registered before the
        // action is triggered on the next line.
        viewModel.actions.observe(this) { handleUiAction(it) }
        viewModel.emitActionFor(roomSource)
    }

    companion object {

        private const val KEY_ROOM_SOURCE = "KEY_ROOM_SOURCE"

        fun newInstance(roomSource: RoomSource): RoomInfoFragment {
            val fragment = RoomInfoFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_ROOM_SOURCE, roomSource)
            }
            return fragment
        }
    }
}
