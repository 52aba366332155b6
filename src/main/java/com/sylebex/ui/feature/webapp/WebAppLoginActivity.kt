/*
 * Opens a QR scanner for web-app login inside the toolbar layout. QrScanFragment is added only on
 * first creation, and the toolbar's navigation button behaves like the system back button.
 */
package com.sylebex.ui.feature.webapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.injection.ActivityComponent
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import qrscan.QrScanFragment
import app.resid.ResourceIds

class WebAppLoginActivity : BaseActivity() {

    override fun getScreenName(): String = getString(R.string.activity_web_app_login)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectWebAppLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar)

        setupToolbar()

        // After recreation the fragment manager restores the QrScanFragment itself, so the
        // fragment is added only when there is no saved state.
        if (savedInstanceState == null) {
            val qrScanFragment = QrScanFragment.newInstance()

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.activity_container, qrScanFragment, QrScanFragment.TAG)
                .commit()
        }

    }

    private fun setupToolbar() {
        // Blanks the toolbar title before the toolbar becomes the action bar.
        findViewById<Toolbar>(ResourceIds.toolbar).title = ""
        setSupportActionBar(findViewById(ResourceIds.toolbar))
        // Goes through onBackPressed rather than finish, so the activity's normal back handling
        // applies.
        findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WebAppLoginActivity::class.java)
        }
    }
}
