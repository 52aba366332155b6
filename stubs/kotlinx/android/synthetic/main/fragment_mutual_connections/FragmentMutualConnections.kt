// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_mutual_connections.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_mutual_connections

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R

val Fragment.tbMutualConnectionToolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.tbMutualConnectionToolbar)!!

val Fragment.rvMutualConnections: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvMutualConnections)!!
