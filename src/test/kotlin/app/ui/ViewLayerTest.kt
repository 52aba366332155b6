/*
 * Sets a plain Activity's content to the view that ActivityWithFragmentBinding inflates, then
 * checks by identity that the synthetic rootLayout accessor and findViewById reach views of that
 * same tree.
 */
package app.ui

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.binding2.ActivityWithFragmentBinding
import com.cilabs.conf.ces.R
import kotlinx.android.synthetic.main.activity_with_fragment.rootLayout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A binding that looks its views up by R.id inflates its layout, and the synthetic accessors find that layout's views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewLayerTest {
    @Test
    fun bindingInflatesItsLayoutAndSyntheticAccessorsFindItsViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ActivityWithFragmentBinding.inflate(activity.layoutInflater)
        // The synthetic accessor looks views up in the activity's content, so the binding's root
        // must be set as content before rootLayout is read.
        activity.setContentView(binding.root)

        assertSame(binding.root, activity.rootLayout)
        assertSame(activity.findViewById<FrameLayout>(R.id.container)!!.parent, binding.root)
        assertSame(activity.findViewById<ProgressBar>(R.id.progressBar)!!.parent, binding.root)
    }
}
