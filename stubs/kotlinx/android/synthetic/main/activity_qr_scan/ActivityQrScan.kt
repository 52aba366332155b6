// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/activity_qr_scan.xml, for this project: each property finds its view by id on the activity.
package kotlinx.android.synthetic.main.activity_qr_scan

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.cilabs.conf.ces.R
import com.google.android.material.tabs.TabLayout

val Activity.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)!!

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.tabs: TabLayout
    get() = findViewById<TabLayout>(R.id.tabs)!!

val Activity.pager: ViewPager
    get() = findViewById<ViewPager>(R.id.pager)!!
