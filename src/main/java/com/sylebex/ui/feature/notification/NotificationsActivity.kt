/*
 * Shows the notification list under a toolbar whose up arrow closes the screen. onCreate sets the
 * layout and then configures the toolbar from it. On a fresh start it also places a
 * NotificationsFragment in the content view. The companion builds either a plain launch intent or
 * a PendingIntent whose back stack comes from the activity's declared parents.
 */
package com.sylebex.ui.feature.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import app.injection.ActivityComponent
import app.chat.service.NotificationsFragment
import app.resid.ResourceIds

class NotificationsActivity : BaseActivity() {

    override fun getScreenName(): String =
        getString(R.string.activity_notifications)

    @SuppressLint("PrivateResource")
    private fun setupToolbar() {
        // Needs the layout set by onCreate first, since the toolbar is looked up in it.
        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(getString(R.string.activity_notifications_title))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectNotificationsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        setupToolbar()

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.activityNotificationsContent, NotificationsFragment.newInstance(), NotificationsFragment.TAG)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow just finishes this activity, returning to whatever lies below it in the
        // task.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }

        fun createPendingIntent(context: Context, notificationsIds: Array<String>, requestCode: Int): PendingIntent {
            val intent = Intent(context, NotificationsActivity::class.java)

            return TaskStackBuilder.create(context)
                    .apply {
                        addNextIntentWithParentStack(intent)

                        // addNextIntentWithParentStack puts the parent intents before this one.
                        // With exactly one parent, index 1 is this activity's intent. With no
                        // parent or with several, the ids are not attached.
                        if (intentCount == 2) {
                            editIntentAt(1).putExtra("notifications_ids", notificationsIds)
                        }
                    }
                    .getPendingIntent(requestCode, PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }
}
