/*
 * Shows a toolbar screen that hosts a ChannelListFragment created with newInstance(true). onCreate
 * sets the shared toolbar layout, sets up the toolbar and then adds the fragment, but only on a
 * fresh start. The toolbar takes its title from chat_archived_list, becomes the support action
 * bar, and its navigation icon acts like the back key. Other screens open it with the Intent from
 * createIntent.
 */
package com.sylebex.ui.feature.home.chats.archived

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity
import chat.channels.ChannelListFragment
import com.cilabs.conf.ces.R
import app.injection.ActivityComponent
import app.resid.ResourceIds

class ChannelListArchivedActivity : BaseActivity() {

    override fun getScreenName(): String =
        getString(R.string.activity_archived_list_channel)

    /**
     * Hands this activity to the injection component before it is used.
     */
    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectChannelListArchivedActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar)
        setupToolbar()

        // After a restart the fragment manager restores the existing fragment itself, so replacing
        // it again would throw away that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.activity_container,
                    ChannelListFragment.newInstance(true),
                    "ChannelListFragment"
                )
                .commit()
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(ResourceIds.toolbar).setTitle(getString(R.string.chat_archived_list))
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar))
        // Goes through onBackPressed so the navigation icon behaves exactly like the system back
        // key.
        findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ChannelListArchivedActivity::class.java)
    }
}
