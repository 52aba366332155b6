/*
 * Hosts the blocks screen by inflating a single-container layout and placing a BlocksFragment in
 * it under the tag "BlocksFragment". Injection runs through the activity component handed to
 * attachNavigator.
 */
package com.sylebex.ui.feature.blocks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.blocks.BlocksFragment
import com.cilabs.conf.ces.R
import app.injection.ActivityComponent

class BlocksActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, BlocksActivity::class.java)
    }

    override fun getScreenName() = getString(R.string.activity_blocks)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        // Injection goes through a method dedicated to this activity type, so the component must
        // declare it for each activity that uses this path.
        activityComponent.injectBlocksActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // This guard runs only on first creation, so rotation keeps the restored fragment and does
        // not add a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BlocksFragment.newInstance(), "BlocksFragment")
                .commit()
        }
    }

}
