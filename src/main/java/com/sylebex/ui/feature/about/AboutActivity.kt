/*
 * Hosts the about screen by inflating a layout with one container and placing a single
 * AboutFragment in it under AboutFragment.TAG.
 */
package com.sylebex.ui.feature.about

import about.AboutFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R

class AboutActivity : BaseActivity2() {

    companion object {
        fun createIntent(context: Context) = Intent(context, AboutActivity::class.java)
    }

    override val screenName get() = getString(R.string.activity_about)

    override fun initializeViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // A non-null saved state means the fragment manager has already restored the fragment, so
        // adding it again would stack a duplicate on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AboutFragment.newInstance(), AboutFragment.TAG)
                .commit()
        }
    }

}
