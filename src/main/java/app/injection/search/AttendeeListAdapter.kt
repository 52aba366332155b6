/*
 * Backs a RecyclerView that shows chosen attendees first and search results after them, in one
 * position space. Attendee rows get remove holders and search-result rows get add holders. Each
 * holder receives its list index and a relay, and the public click streams map that index back to
 * the Attendance in the matching list. None of the mutators notify the adapter, so callers must
 * call refresh after changing the lists.
 */
package app.injection.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import attendance.model.Attendance
import attendee.AttendeeAddViewHolder
import attendee.AttendeeRemoveViewHolder
import com.cilabs.conf.ces.R
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class AttendeeListAdapter(private val imageLoader: ImageLoader) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val  searchResultClickRelay = PublishRelay.create<Int>()
  private val  attendeeClickRelay = PublishRelay.create<Int>()

  /**
   * The map runs when a click is emitted, so the index is looked up in searchResults as it stands
   * at that moment; hide() stops subscribers from casting the stream back to the relay.
   */
  val searchResultClicks: Observable<Attendance> = searchResultClickRelay.map { searchResultAt(it) }.hide()
  val attendeeClicks: Observable<Attendance> = attendeeClickRelay.map { attendeeAt(it) }.hide()
  private val attendees = mutableListOf<Attendance>()
  private val searchResults = mutableListOf<Attendance>()

  private fun searchResultAt(index: Int): Attendance = searchResults[index]
  private fun attendeeAt(index: Int) : Attendance = attendees[index]

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Both view types use the same layout; only the holder class bound to it differs.
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.search_attendee_list_item,
    parent, false)
    return when (viewType) {
      VIEW_TYPE_ADD -> AttendeeAddViewHolder(itemView, imageLoader)
      VIEW_TYPE_REMOVE -> AttendeeRemoveViewHolder(itemView, imageLoader)
      else -> throw IllegalArgumentException("View type $viewType is not valid for this adapter.")
    }
  }

  fun addSearchResults(attendanceList: List<Attendance>) {
    searchResults.addAll(attendanceList)
  }

  fun clearSearchResults() {
    searchResults.clear()
  }

  fun hasSearchResults(): Boolean {
    return searchResults.isNotEmpty()
  }

  fun hasAttendees(): Boolean = attendees.isNotEmpty()

  /**
   * Replaces the attendee list, while addSearchResults appends to whatever results are already
   * held.
   */
  fun setAttendees(newAttendees: List<Attendance>) {
    attendees.clear()
    attendees.addAll(newAttendees)
  }

  /** Shows the rows as the lists now stand. */
  fun refresh() = notifyDataSetChanged()

  override fun getItemCount(): Int {
    // Example: 2 attendees and 3 results give 5 rows, where positions 0 to 1 are attendees and
    // positions 2 to 4 are search results.
    return searchResults.size + attendees.size
  }

  override fun getItemViewType(position: Int): Int {
    // Attendees occupy the low positions; with 2 attendees, position 2 is already the first search
    // result.
    return if (position < attendees.size) {
      VIEW_TYPE_REMOVE
    } else {
      VIEW_TYPE_ADD
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      VIEW_TYPE_ADD -> {
        // Shifts the adapter position into searchResults; with 2 attendees, position 4 maps to
        // searchResults[2].
        val attendeeListPosition = position - attendees.size
        val attendeeHolder = holder as AttendeeAddViewHolder
        attendeeHolder.bindAttendance(
          searchResults[attendeeListPosition],
          attendeeListPosition,
          searchResultClickRelay
        )
        attendeeHolder.bindItem(null, searchResults[attendeeListPosition])
      }
      VIEW_TYPE_REMOVE -> {
        val attendeeHolder = holder as AttendeeRemoveViewHolder
        attendeeHolder.bindAttendance(attendees[position], position, attendeeClickRelay)
        attendeeHolder.bindItem(null, attendees[position])
      }
    }
  }

  companion object {
    private const val VIEW_TYPE_ADD = 1
    private const val VIEW_TYPE_REMOVE = 2
  }
}
