/*
 * Runs the splash screen. It initializes New Relic, works out whether the app's task was already
 * running and tells SplashPresenter, then hands the current intent to the presenter on every
 * start. An intent delivered to an existing instance replaces the stored one before onStart reads
 * it. A deep-link error shows a failure snackbar and moves on only after the snackbar is
 * dismissed.
 */
package com.sylebex.ui.feature.splash

import android.content.Intent
import android.os.Bundle
import app.init.NewRelicInitializer
import app.injection.ActivityComponent
import app.ui.base.BaseSetupActivity
import com.cilabs.conf.ces.R
import com.sylebex.utils.SnackbarUtils.SnackbarHelper
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import splash.SplashPresenter
import views.ViewUtils

// Part of the Splash screen
@RequiresPresenter(SplashPresenter::class)
class SplashActivity : BaseSetupActivity<SplashPresenter>() {

    @Inject
    lateinit var newRelicInitializer: NewRelicInitializer

    private var alreadyRunning: Boolean = false

    override fun getScreenName(): String {
        return getString(R.string.activity_splash)
    }

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectSplashActivity(this)
    }

    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory {
            presenterFactory.createPresenter().also {
                navigator.injectDetailsView(it)
            }
        }
    }

    override fun applyEnterTransition() {
    }

    override fun applyExitTransition() {
    }

    /**
     * Returns false until checkAppRunning runs in onCreate. After that it is true only for a
     * launcher relaunch into an existing task.
     */
    override fun isNetworkCheckEnabled(): Boolean {
        return alreadyRunning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNewRelic()
        checkAppRunning()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that the next handleIntentAsync call in onStart works on
        // the new intent, not the launch one.
        setIntent(intent)
        getPresenter().onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()

        getPresenter().handleIntentAsync(intent)
    }

    fun showDeepLinkError() {
        val callback = object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Navigation continues whatever caused the dismissal.
                getPresenter().navigateNext()
            }
        }

        SnackbarHelper.showResource(ViewUtils.rootView(this),
            R.string.simple_deep_link_error,
            SnackbarHelper.SnackbarState.FAILURE,
            callback = callback)
    }

    private fun initNewRelic(){
        newRelicInitializer.initialize(application)
    }

    private fun checkAppRunning() {
        // For example, a launcher tap that lands on a task already holding other activities gives
        // a non-root activity, the LAUNCHER category and the MAIN action, so the result is true. A
        // fresh launch is the task root, so the result is false.
        alreadyRunning = ((!isTaskRoot) && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && (intent.action != null) && (intent.action == Intent.ACTION_MAIN))
        getPresenter().setInitialized(alreadyRunning)
    }
}
