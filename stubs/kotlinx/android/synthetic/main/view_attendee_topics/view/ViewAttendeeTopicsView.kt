// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/view_attendee_topics.xml, for this project: each property finds its view by id on the view.
package kotlinx.android.synthetic.main.view_attendee_topics.view

import android.view.View
import android.widget.LinearLayout
import com.cilabs.conf.ces.R
import com.google.android.flexbox.FlexboxLayout

val View.labelView: LinearLayout
    get() = findViewById<LinearLayout>(R.id.labelView)!!  // a LabelView in the layout; typed as it once that class is in the build

val View.topicsContainer: FlexboxLayout
    get() = findViewById<FlexboxLayout>(R.id.topicsContainer)!!  // a DortaBexContainer in the layout; typed as it once that class is in the build
