/*
 * Shows an Attendance row with its add icon visible and reports taps anywhere on the row by
 * pushing the bound adapter position into a relay the caller supplies.
 */
package attendee

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import attendance.model.Attendance
import attendance3.PersonViewHolder
import com.cilabs.conf.ces.R
import com.jakewharton.rxrelay2.Relay

class AttendeeAddViewHolder(itemView: View, imageLoader: ImageLoader) : PersonViewHolder<Attendance>(itemView, imageLoader) {
    private val addButton: ImageView = itemView.findViewById(R.id.attendeeItemAdd)

    private fun relayClick(clickRelay: Relay<Int>, position: Int, view: View) {
        clickRelay.accept(position)
    }

    fun bindAttendance(attendance: Attendance, adapterPosition: Int, clickRelay: Relay<Int>) {
        super.bind(attendance)
        // The lambda captures adapterPosition as it was passed at bind time, so a tap reports that
        // value until the row is bound again.
        itemView.setOnClickListener { view -> relayClick(clickRelay, adapterPosition, view) }
        addButton.visibility = View.VISIBLE
    }
}
