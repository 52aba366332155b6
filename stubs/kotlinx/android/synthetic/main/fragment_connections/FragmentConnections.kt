// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_connections.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_connections

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cilabs.conf.ces.R

val Fragment.pending_invites_banner: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.pending_invites_banner)!!  // a PendingConnectionsBannerView in the layout; typed as it once that class is in the build

val Fragment.exportConnectionsView: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.exportConnectionsView)!!  // an ExportConnectionsView in the layout; typed as it once that class is in the build

val Fragment.contactsListDivider: View
    get() = requireView().findViewById<View>(R.id.contactsListDivider)!!

val Fragment.swipe_refresh_layout: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
