// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/activity_with_fragment.xml, for this project: each property finds its view by id on the activity.
package kotlinx.android.synthetic.main.activity_with_fragment

import android.app.Activity
import android.widget.FrameLayout
import com.cilabs.conf.ces.R

val Activity.rootLayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.rootLayout)!!
