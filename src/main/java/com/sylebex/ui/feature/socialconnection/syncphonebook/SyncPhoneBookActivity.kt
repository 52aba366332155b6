/*
 * Hosts an ImportAddressBookFragment and tells the caller how it ended: RESULT_OK when the host's
 * onDismiss is called, and RESULT_CANCELED on a back press. View setup and the enter and exit
 * animations are overridden with empty bodies.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.contacts.importing.ImportAddressBookFragment
import app.contacts.importing.ImportAddressBookHost
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R

class SyncPhoneBookActivity : BaseActivity2(),
    ImportAddressBookHost {

    override fun onDismiss() {
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK)
        finish()
    }

    override fun initializeViews() {
    }

    override fun getScreenTitle(): String = getString(R.string.activity_sync_phone_book)

    override fun onBackPressed() {
        // Set before super, which finishes the activity on a plain back press, so the cancel
        // result is in place first.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // Adds the fragment only when there is no saved state; otherwise the restored fragment is
        // kept.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .replace(R.id.container,
                ImportAddressBookFragment.newInstance(),
                ImportAddressBookFragment.tag)
            .commit()
    }

    override fun animateEnter() {
    }

    override fun animateExit() {
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SyncPhoneBookActivity::class.java)
        }
    }
}
