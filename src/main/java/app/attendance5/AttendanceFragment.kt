/*
 * Attendance search list built on SearchListAttendanceFragment, with its own empty-screen state
 * and action button label; newInstance can pass a list of attendances to hide through the fragment
 * arguments.
 */
package app.attendance5

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cilabs.conf.ces.R
import app.emptystate.EmptyStateType
import app.injection.search.SearchListAttendanceFragment

class AttendanceFragment(override val emptyScreenState: EmptyStateType = EmptyStateType.CALENDAR_EVENT_ATTENDANCE_SEARCH)
	: SearchListAttendanceFragment() {

	companion object {

		fun newInstance(hideAttendances: Array<String>?): Fragment {
			val fragment: Fragment = AttendanceFragment()
			// When hideAttendances is null, no arguments bundle is set at all, so the fragment's
			// arguments stay null.
			hideAttendances?.let {
				fragment.arguments = Bundle().apply { putStringArray("arg:hide_attendances", it) }
			}
			return fragment
		}
	}

	override fun getActionButtonText(): String = getString(R.string.calendar_event_search_list_attendance_label_action_button)
}
