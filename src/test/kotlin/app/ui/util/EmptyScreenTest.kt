/*
 * Opens MyScheduleActivity for meetings in a signed-in session and checks that its empty view
 * shows the schedule's empty title and the empty_state_schedule drawable.
 */
package app.ui.util

import android.widget.ImageView
import android.widget.TextView
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import schedule.ScheduleType
import testing.BackendTest

/**
 * A screen's empty state (EmptyStateView) shows the title of its type and the illustration that
 * EmptyScreenResolver gives that type: my meetings show the schedule's illustration.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyScreenTest : BackendTest() {
    private var screen: ActivityController<MyScheduleActivity>? by screen()

    @Test
    fun myMeetingsEmptyStateShowsTheScheduleIllustration() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        // Fetches and stores the user before the screen is built, so a stored user exists when the
        // screen is set up.
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()

        // createIntent carries ScheduleType.MEETINGS, the type whose empty state is checked.
        val controller = Robolectric.buildActivity(MyScheduleActivity::class.java, MyScheduleActivity.createIntent(context, ScheduleType.MEETINGS)).setup()
        screen = controller
        val empty = controller.get().findViewById<android.view.View>(R.id.emptyView)
        assertEquals(context.getString(R.string.empty_state_schedule_title), empty.findViewById<TextView>(R.id.emptyTitle).text.toString())
        // Robolectric's drawable shadow records the resource id a drawable was created from, which
        // tells which illustration the ImageView got without comparing pixels.
        assertEquals(R.drawable.empty_state_schedule, shadowOf(empty.findViewById<ImageView>(R.id.emptyLogo).drawable).createdFromResId)
    }
}
