/*
 * Hosts ChannelInfoFragment for one channel and person, both passed in as intent extras built by
 * the companion's createIntent. onCreate inflates the layout, adds the fragment only when there is
 * no saved state, and then wires the toolbar, whose navigation click finishes the activity. As a
 * MemberLoadCallback it switches the progress bar on loading events and shows API errors through
 * the base activity.
 */
package com.sylebex.ui.feature.home.chats.channel.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import app.channelinfo.ChannelInfoFragment
import com.cilabs.conf.ces.R
import app.injection.ActivityComponent
import kotlinx.android.synthetic.main.activity_channel_info.*
import app.member.MemberLoadCallback

class ChannelInfoActivity : BaseActivity(), MemberLoadCallback {
    override fun onLoadingStarted() {
        progressBar.visibility = View.GONE
    }

    override fun onLoadingFinished() {
        progressBar.visibility = View.VISIBLE
    }

    override fun onError(throwable: Throwable?) {
        progressBar.visibility = View.GONE
        // A null throwable only hides the progress bar and shows no error.
        if (throwable != null) {
            showApiError(throwable)
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.activity_channel_info)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectChannelInfoActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_info)
        // prevent duplicate fragments in configuration change
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, so the fragment is still created, with
            // empty ids, instead of failing on null.
            val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID_KEY) ?: ""
            val personId = intent.getStringExtra(EXTRA_PERSON_ID) ?: ""

            supportFragmentManager.beginTransaction().replace(
                R.id.activityChannelInfoContent,
                ChannelInfoFragment.newInstance(channelId, personId),
                ChannelInfoFragment.TAG
            ).commit()
        }
        setupToolbar()
    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { finish() }
    }

    companion object Launcher {
        private const val EXTRA_CHANNEL_ID_KEY = "channel_id"
        private const val EXTRA_PERSON_ID = "person_id"

        /**
         * The extra keys are private to this companion, so callers set both extras through here,
         * and onCreate reads them back with the same keys.
         */
        fun createIntent(
            context: Context,
            channelId: String,
            personId: String
        ): Intent {
            return Intent(context, ChannelInfoActivity::class.java)
                .putExtra(EXTRA_CHANNEL_ID_KEY, channelId)
                .putExtra(EXTRA_PERSON_ID, personId)
        }
    }

}
