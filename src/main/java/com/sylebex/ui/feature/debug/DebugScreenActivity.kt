/*
 * Hosts a debug screen whose content comes from a navigation graph that is inflated and set at
 * runtime on the NavHostFragment in its layout.
 */
package com.sylebex.ui.feature.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import app.resid.ResourceIds

class DebugScreenActivity : BaseActivity() {

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectDebugScreenActivity(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.activity_debug_screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_screen)
        // This must follow setContentView, because the NavHostFragment exists only once the layout
        // is inflated.
        initNavHost()
    }

    private fun initNavHost() {
        (supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment)
            .run {
                val inflater = this.navController.navInflater
                val graph = inflater.inflate(R.navigation.debug_screen_graph)
                this.navController.graph = graph
            }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DebugScreenActivity::class.java)
        }
    }
}
