/*
 * Hosts the check-in screen: on first creation it fills its container with a CheckInFragment, and
 * createIntent builds the Intent that starts it.
 */
package com.sylebex.ui.feature.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import checkin.CheckInFragment
import com.cilabs.conf.ces.R

class CheckInActivity : BaseActivity2() {
    override val screenName get() = getString(R.string.activity_check_in)
    override fun initializeViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CheckInFragment.newInstance(), CheckInFragment.getTag())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, CheckInActivity::class.java)
    }
}
