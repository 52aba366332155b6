/*
 * Picks one of three data-status fragments from the OnboardingResult passed in its intent and
 * shows it in the container. With no result, it opens the home screen and finishes instead. The
 * result is read once through the lazy screen property, mapped to a fragment and tag in
 * showInitialFragment, and committed with replace. When the hosted fragment calls
 * showAuthorizationStatus, the activity hands control to onboardingRouter and closes itself.
 */
package com.sylebex.ui.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.authdata.AuthorizedDataStatusFragment
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import app.injection.members.DownloadFragment
import app.injection.ActivityComponent
import app.job.JobKey
import kotlinx.android.synthetic.main.activity_with_fragment.*
import app.manualdata.ManualDataStatusFragment
import app.navigation2.Navigator
import app.navigation2.OnboardingIntentFactory
import app.nonauth.NonAuthorizedDataStatusFragment
import onboarding.OnboardingResult
import app.iconfont2.dismissKeyboardOnTouch
import app.iconfont2.setupAutoDismiss

class OnboardingDownloadActivity : BaseActivity(), DownloadFragment.DownloadFragmentListener {

    /**
     * lateinit: reading it before it is assigned, here in showAuthorizationStatus, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingRouter: Navigator

    lateinit var onboardingIntentFactory: OnboardingIntentFactory

    /**
     * Evaluated once, on first access. It is null when the intent is missing or has no result
     * under ONBOARDING_DOWNLOAD_SCREEN, and null routes to the home screen.
     */
    private val screen by lazy {
        intent?.getParcelableExtra<OnboardingResult>(ONBOARDING_DOWNLOAD_SCREEN)
    }

    override fun getScreenName(): String = "Onboarding download screen"

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectOnboardingDownloadActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        showInitialFragment()
    }

    private fun showInitialFragment() {
        val (fragment, tag) = when (screen) {
            OnboardingResult.SecondOption -> {
                Pair(AuthorizedDataStatusFragment.newInstance(), AuthorizedDataStatusFragment.getTag())
            }
            OnboardingResult.FirstOption -> {
                Pair(NonAuthorizedDataStatusFragment.newInstance(), NonAuthorizedDataStatusFragment.getLogTag())
            }
            OnboardingResult.ThirdOption -> {
                Pair(ManualDataStatusFragment.newInstance(), ManualDataStatusFragment.getTag())
            }
            // The empty tag is never used, because a null fragment takes the else branch below.
            null -> {
                Pair(null, "")
            }
        }
        if(fragment != null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .commit()
        } else {
            // Finishing after starting home keeps back from returning to an activity that holds no
            // fragment.
            startActivity(onboardingIntentFactory.getHomeIntent())
            finish()
        }
    }

    /**
     * The job key is not read; navigation goes through onboardingRouter and this activity closes.
     */
    override fun showAuthorizationStatus(authorizationStatusJob: JobKey) {
        onboardingRouter.navigate()
        finish()
    }

    override fun onViewReady() {
        rootLayout.background = ContextCompat.getDrawable(this, R.drawable.login_drawable)
        dismissKeyboardOnTouch(rootLayout)
        setupAutoDismiss()
    }

    companion object {
        private const val ONBOARDING_DOWNLOAD_SCREEN = "onboarding_download_screen"
        fun createIntent(context: Context, onboardingDownloadScreen: OnboardingResult): Intent = Intent(context, OnboardingDownloadActivity::class.java).apply {
            putExtra(ONBOARDING_DOWNLOAD_SCREEN, onboardingDownloadScreen)
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // cleared rather than another copy stacking on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
