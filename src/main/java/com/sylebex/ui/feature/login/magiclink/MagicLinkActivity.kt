/*
 * Holds the user on a waiting screen and hands control to the email login flow when the user asks
 * for it. The booking reference arrives as an intent extra and is passed on to LoginActivity.
 * LoginViewModel drives the screen in two ways. Its UI state decides whether the manual login
 * button is shown, and its events trigger the navigation. A tap on that button goes to the view
 * model rather than straight to another screen.
 */
package com.sylebex.ui.feature.login.magiclink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.login.LoginViewModel
import app.login.LoginViewModel.Event
import app.login.LoginViewModel.UiState
import app.ui.base.BaseActivity2
import app.ui.binding2.MagicLinkBinding
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.login.LoginActivity
import kotlin.LazyThreadSafetyMode

class MagicLinkActivity : BaseActivity2() {

    override val binding: MagicLinkBinding by lazy(LazyThreadSafetyMode.NONE) {
        MagicLinkBinding.inflate(layoutInflater)
    }

    private val manualLoginButton by lazy {
        binding.manualLoginAction
    }

    private val toolbar by lazy {
        binding.toolbar
    }

    override val screenName: String
        get() {
            return getString(R.string.activity_magic_link)
        }

    private val viewModel by viewModels<LoginViewModel>()

    private val bookingReference by lazy {
        // A missing extra becomes an empty string, so navigateToLogin always passes a non-null
        // reference.
        intent.getStringExtra(EXTRA_BOOKING_REFERENCE) ?: ""
    }

    override fun initializeViews() {
        // Both observers are tied to this activity's lifecycle, so state and events are delivered
        // only while it is active.
        viewModel.getUiState().observe(this, ::updateManualLoginVisibility)
        viewModel.getEvents().observe(this, ::handleEvent)
        viewModel.refreshMagicLinkFailsafe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    private fun handleEvent(event: Event) {
        // EmailLoginEvent is the only branch, so any new Event subtype needs a case here.
        when (event) {
            is Event.EmailLoginEvent -> navigateToLogin()
        }
    }

    private fun updateManualLoginVisibility(uiState: UiState) {
        manualLoginButton.visibility = if (uiState.displayEmailLoginAction) {
            View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden button takes no layout space.
            View.GONE
        }
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener(::navigateBack)
        manualLoginButton.setOnClickListener(::onManualLoginClicked)
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    private fun onManualLoginClicked(view: View) {
        // Navigation does not happen here; it waits for the view model to emit EmailLoginEvent,
        // which handleEvent then handles.
        viewModel.onEmailLoginClicked()
    }

    private fun navigateToLogin() {
        val loginActivityIntent = LoginActivity.createIntent(
            this,
            forceEmailLogin = true,
            bookingReference = bookingReference
        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginActivityIntent)
    }

    companion object {

        private const val EXTRA_BOOKING_REFERENCE = "booking_reference"

        /**
         * This is the only way shown to set the booking reference that the activity reads back
         * lazily.
         */
        fun createIntent(context: Context, bookingReference: String) = Intent(context, MagicLinkActivity::class.java)
            .apply {
                putExtra(EXTRA_BOOKING_REFERENCE, bookingReference)
            }
    }
}
