/*
 * Shows one calendar event by placing a CalendarEventFragment, built from the event id extra, in a
 * single container. newIntent writes that id under CALENDAR_EVENT_ID and onCreate reads it back.
 * Pressing back when this is the task's only activity opens the home menu instead of leaving the
 * app.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.calendar.event.CalendarEventFragment
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import mainmenu.MainMenuItem

class CalendarEventActivity : BaseActivity() {

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectCalendarEventActivity(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores it with its state.
        if (savedInstanceState == null) {
            // A missing id extra becomes an empty string, so the fragment always receives a
            // non-null id.
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.container,
                            CalendarEventFragment.newInstance(intent.getStringExtra(CALENDAR_EVENT_ID) ?: ""),
                            CalendarEventFragment.tag
                    )
                    .commit()
        }
    }

    override fun getScreenName() = "CalendarActivity"

    companion object {
        // Key extras.
        const val CALENDAR_EVENT_ID = "calendar_event_id"

        /**
         * The extra key here must match the key onCreate reads.
         */
        fun newIntent(context: Context, id: String) =
                Intent(context, CalendarEventActivity::class.java).putExtra(CALENDAR_EVENT_ID, id)
    }

    /**
     * isTaskRoot is true when no other activity of this task lies beneath, so a plain back press
     * would leave the app; it routes to HOME first and then finishes.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            splashRouter.navigateTo(MainMenuItem.HOME)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
