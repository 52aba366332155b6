/*
 * Hosts the phone-number verification fragment in the shared single-container layout and closes
 * itself when asked through CloseableScreen. Injection in attachNavigator supplies keyboardUtils,
 * which closeScreen needs to hide the keyboard before finishing.
 */
package com.sylebex.ui.feature.details.phonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.injection.ActivityComponent
import app.phoneverify.VerifyPhoneNumberFragment
import app.ui.base.BaseActivity
import navigation.CloseableScreen
import com.cilabs.conf.ces.R
import app.ui.util.KeyboardHelper as KeyboardUtils
import javax.inject.Inject

class PhoneNumberActivity : BaseActivity(), CloseableScreen {

    companion object {
        fun newIntent(context: Context, phoneNumber: String?) =
                Intent(context, PhoneNumberActivity::class.java).putExtra("PHONE_NUMBER", phoneNumber)
    }

    /**
     * Set by the injection in attachNavigator, so it must not be read before that has run.
     */
    @Inject lateinit var keyboardUtils: KeyboardUtils

    override fun getScreenName() = getString(R.string.activity_phone_number)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectPhoneNumberActivity(this)
    }

    override fun closeScreen() {
        // Hides the keyboard for the focused view while the window still exists, then ends the
        // activity.
        keyboardUtils.hideKeyboard(currentFocus)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would swap in a fresh instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(
                            R.id.container,
                            VerifyPhoneNumberFragment.newInstance(false),
                            VerifyPhoneNumberFragment.TAG
                    )
                    .commit()
        }
    }

}
