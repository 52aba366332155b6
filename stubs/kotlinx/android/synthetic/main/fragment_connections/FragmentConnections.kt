// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_connections.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_connections

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.connections.ExportConnectionsView
import com.sylebex.ui.feature.connections.pending.PendingConnectionsBannerView

val Fragment.pending_invites_banner: PendingConnectionsBannerView
    get() = requireView().findViewById<PendingConnectionsBannerView>(R.id.pending_invites_banner)!!

val Fragment.showPendingConnections: TextView
    get() = requireView().findViewById<TextView>(R.id.showPendingConnections)!!

val Fragment.exportConnectionsView: ExportConnectionsView
    get() = requireView().findViewById<ExportConnectionsView>(R.id.exportConnectionsView)!!

val Fragment.contactsListDivider: View
    get() = requireView().findViewById<View>(R.id.contactsListDivider)!!

val Fragment.swipe_refresh_layout: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
