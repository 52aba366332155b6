// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/view_search.xml, for this project: each property finds its view by id on the view.
package kotlinx.android.synthetic.main.view_search.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R

val View.textTitle: TextView
    get() = findViewById<TextView>(R.id.textTitle)!!

val View.editTextSearch: EditText
    get() = findViewById<EditText>(R.id.editTextSearch)!!

val View.searchViewClearButton: View
    get() = findViewById<View>(R.id.searchViewClearButton)!!

val View.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val View.searchViewEmptyView: com.sylebex.view.EmptyStateView
    get() = findViewById<com.sylebex.view.EmptyStateView>(R.id.searchViewEmptyView)!!
