/*
 * Hosts the conference info screen by placing a ConferenceInfoFragment in the shared
 * activity_with_fragment layout on first creation; createIntent returns the explicit Intent that
 * launches it, with no extras.
 */
package com.sylebex.ui.feature.conferenceinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.conference.info.ConferenceInfoFragment

class ConferenceInfoActivity : BaseActivity2() {

    override val screenName get() = getString(R.string.activity_conference_info)
    override fun initializeViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // Skipped on recreation because the restored fragment is already in R.id.container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                ConferenceInfoFragment.newInstance(),
                ConferenceInfoFragment.getTag()
            ).commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ConferenceInfoActivity::class.java)
    }

}
