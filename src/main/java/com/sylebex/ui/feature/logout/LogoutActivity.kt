/*
 * Shows a progress bar while SessionStatusViewModel reports the session state, then goes to
 * LoginActivity. It opens either a plain login or, when deep link parameters were passed in, a
 * login in DEEP_LINK mode. Both routes clear the task, so this screen does not stay in the back
 * stack. The connectivity indicator of the base activity is turned off for this screen.
 */
package com.sylebex.ui.feature.logout

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ui.base.BaseActivity2
import app.ui.binding2.LogoutBinding
import branch.referral.BranchReferringParameters
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.LoginType
import com.cilabs.conf.ces.R
import kotlin.LazyThreadSafetyMode
import session.SessionStatusViewModel
import session.SessionStatusViewModel.ViewState

class LogoutActivity : BaseActivity2() {

    override val binding: LogoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        LogoutBinding.inflate(layoutInflater)
    }

    private val progressBar by lazy {
        binding.progressBar
    }

    override val screenName: String
        get() {
            return getString(R.string.activity_logout)
        }

    private val viewModel: SessionStatusViewModel by viewModels()

    private val deepLinkParams by lazy {
        // This is null when the caller passed null params, because createIntent then writes no
        // extra.
        intent?.getParcelableExtra<BranchReferringParameters?>(EXTRA_DEEP_LINK_PARAMS)
    }

    override fun isConnectivityIndicatorEnabled(): Boolean {
        return false
    }

    override fun initializeViews() {
        viewModel.state.observe(this, ::handleState)
        // The observer is registered before observation starts, so the first state emitted is not
        // lost.
        viewModel.observeSessionState()
    }

    private fun handleState(state: ViewState) {
        // Only Starting keeps the user here; the other two states both leave the activity.
        when (state) {
            ViewState.Starting -> progressBar.visibility = View.VISIBLE
            ViewState.NavigateToLogin -> navigateToLogin()
            ViewState.NavigateToDeepLink -> navigateToDeepLink()
        }
    }

    private fun navigateToLogin() {
        // Hides the progress bar before leaving, including when this runs as the fallback from
        // navigateToDeepLink.
        progressBar.visibility = View.GONE
        val loginActivityIntent =
            LoginActivity.createIntent(
                this
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginActivityIntent)
    }

    private fun navigateToDeepLink() {
        progressBar.visibility = View.GONE
        deepLinkParams?.let { branchParams ->
            val loginActivityIntent = LoginActivity.createIntent(
                this,
                mode = LoginType.DEEP_LINK,
                deepLinkParams = branchParams
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(loginActivityIntent)
        } ?: navigateToLogin()
    }

    companion object {

        private const val EXTRA_DEEP_LINK_PARAMS = "extra:deep_link_params"

        fun createIntent(
            context: Context,
            deepLinkParams: BranchReferringParameters?
        ) = Intent(context, LogoutActivity::class.java)
            .apply {
                // The key is written only for non-null params, so its absence means there is no
                // deep link.
                deepLinkParams?.let { putExtra(EXTRA_DEEP_LINK_PARAMS, it) }
            }
    }
}
