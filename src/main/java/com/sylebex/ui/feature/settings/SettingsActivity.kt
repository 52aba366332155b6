/*
 * Hosts a SettingsFragment under a toolbar whose navigation button closes the screen, and
 * createIntent builds the intent that starts it.
 */
package com.sylebex.ui.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import app.resid.ResourceIds
import settings.SettingsFragment

class SettingsActivity : BaseActivity() {

    override fun getScreenName(): String = getString(R.string.activity_settings)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectSettingsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // under SettingsFragment.TAG, so replacing it again would discard the restored instance.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .replace(R.id.activitySettingsContent,
                SettingsFragment.newInstance(),
                SettingsFragment.TAG)
            .commit()

        // Must follow setContentView, because it looks the toolbar up in the inflated layout.
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ResourceIds.settingsToolbar))
        // The navigation icon finishes the activity directly rather than going through back
        // handling.
        findViewById<Toolbar>(ResourceIds.settingsToolbar).setNavigationOnClickListener { finish() }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
