// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_attendee_profile.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_attendee_profile

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R

/**
 * Kotlin Android Extensions cached each lookup and gave null without a view; these search on every
 * call and throw when the view or id is missing.
 */
val Fragment.toolbarEditButton: View
    get() = requireView().findViewById<View>(R.id.toolbarEditButton)!!

val Fragment.detailsContainer: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.detailsContainer)!!

val Fragment.profileBookingReferenceInput: TextView
    get() = requireView().findViewById<TextView>(R.id.profileBookingReferenceInput)!!

val Fragment.sayHelloButton: View
    get() = requireView().findViewById<View>(R.id.sayHelloButton)!!

val Fragment.sayHelloClickTarget: View
    get() = requireView().findViewById<View>(R.id.sayHelloClickTarget)!!

val Fragment.offeringSection: View
    get() = requireView().findViewById<View>(R.id.offeringSection)!!

val Fragment.seekingSection: View
    get() = requireView().findViewById<View>(R.id.seekingSection)!!

val Fragment.socialNetworksConnectView: View
    get() = requireView().findViewById<View>(R.id.socialNetworksConnectView)!!

val Fragment.socialNetworksRecycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.socialNetworksRecycler)!!

val Fragment.phonebook: View
    get() = requireView().findViewById<View>(R.id.phonebook)!!
