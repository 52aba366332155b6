/*
 * Hosts ContactsFragment in the container of a generic one-fragment layout and passes activity
 * results on to every attached fragment.
 */
package com.sylebex.ui.feature.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.contacts3.ContactsFragment
import app.ui.base.BaseActivity2
import app.ui.binding2.ActivityWithFragmentBinding
import com.cilabs.conf.ces.R

class ContactsActivity : BaseActivity2() {

    override val binding: ActivityWithFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWithFragmentBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = getString(R.string.activity_contacts)

    override fun initializeViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    ContactsFragment.newInstance(),
                    ContactsFragment.getTag()
                )
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then each fragment gets the same request code,
        // result code and data, whether or not it made the request.
        super.onActivityResult(requestCode, resultCode, data)
        //Pass result to attached fragments
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * The intent carries no extras, and the fragment is created without arguments.
         */
        fun createIntent(context: Context): Intent = Intent(context, ContactsActivity::class.java)
    }
}
