// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/activity_channel_info.xml, for this project: each property finds its view by id on the activity.
package kotlinx.android.synthetic.main.activity_channel_info

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.cilabs.conf.ces.R

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.progressBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)!!
