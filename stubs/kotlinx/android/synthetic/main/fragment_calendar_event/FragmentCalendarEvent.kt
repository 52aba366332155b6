// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_calendar_event.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_calendar_event

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R

val Fragment.headerTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.headerTitle)!!

val Fragment.scheduleToolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.scheduleToolbar)!!

val Fragment.scheduleDetailsEdit: View
    get() = requireView().findViewById<View>(R.id.scheduleDetailsEdit)!!

val Fragment.scheduleDetailsDelete: View
    get() = requireView().findViewById<View>(R.id.scheduleDetailsDelete)!!

val Fragment.locationLabel: com.sylebex.view.LabelView
    get() = requireView().findViewById<com.sylebex.view.LabelView>(R.id.locationLabel)!!

val Fragment.locationIcon: TextView
    get() = requireView().findViewById<TextView>(R.id.locationIcon)!!  // an IconFontTextView in the layout; typed as it once that class is in the build

val Fragment.locationAttendeesRecyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.locationAttendeesRecyclerView)!!

val Fragment.responseStatusList: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.responseStatusList)!!

val Fragment.progressBar: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.progressBar)!!

val Fragment.calendarEventLocationContainer: View
    get() = requireView().findViewById<View>(R.id.calendarEventLocationContainer)!!

val Fragment.calendarEventLocation: TextView
    get() = requireView().findViewById<TextView>(R.id.calendarEventLocation)!!

val Fragment.responseStatusContainer: View
    get() = requireView().findViewById<View>(R.id.responseStatusContainer)!!
