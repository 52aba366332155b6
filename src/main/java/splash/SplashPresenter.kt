/*
 * Decides where the splash screen leads and starts background work. onCreate sets the analytics
 * user, clears stored job info, runs the periodic refresh tasks off the main thread and logs the
 * app launch. Afterwards the activity calls handleIntentAsync or onNewIntent, which cancel any
 * notification named in the intent, wait for deep-link initialisation and then route the user. A
 * clicked branch link is checked first, then a "branch" extra, then the intent's data URI;
 * otherwise navigateNext chooses login, onboarding or the main menu. Every lateinit field must be
 * injected before onCreate, because onCreate reads several of them at once.
 */
package splash

import app.analytics2.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.feature.splash.SplashActivity
import app.di.conversation.JobExecutorTask
import deeplink.parseDeepLink
import deeplink.toDeepLink
import app.background.jobs.AuthTokenJob
import mainmenu.MainMenuItem
import app.di.mappers.RemoteConfigRefreshJobs
import analytics.Analytics
import app.navigation2.Navigator
import app.notification2.StringCallback
import app.refresh.PeriodicalRefreshWorker
import app.splash.SplashRouter
import app.di.session.ProfileRepository
import startup.InitDeepLinksUseCase
import app.storage.StringStorage
import app.sync2.ClearJobInfoUseCase
import app.sync2.ExecuteSyncableJobsUseCase
import analytics.TopicLoader
import app.userflow.ShouldDownloadOnboardingUseCase
import app.util.OptionalViewUtils
import app.value.ValueHolder

class SplashPresenter : nucleus5.presenter.RxPresenter<SplashActivity>() {

    lateinit var authTokenProviderContract: StringStorage

    lateinit var userProviderContract: ProfileRepository

    lateinit var splashRouter: SplashRouter

    lateinit var onboardingRouter: Navigator

    lateinit var executeSyncableJobsUseCase: ExecuteSyncableJobsUseCase

    lateinit var cancelableNotification: StringCallback

    lateinit var userAnalytics: TopicLoader

    lateinit var refreshAuthDataUseCase: AuthTokenJob

    lateinit var authPeriodicallyExecuteUseCaseCollection: PeriodicalRefreshWorker

    lateinit var nonAuthPeriodicallyExecuteUseCaseCollection: RemoteConfigRefreshJobs

    lateinit var refreshNonAuthDataUseCase: JobExecutorTask

    lateinit var clearAllJobInfoUseCase: ClearJobInfoUseCase

    lateinit var initDeepLinksUseCase: InitDeepLinksUseCase

    lateinit var isOnboardingAvailableUseCase: ShouldDownloadOnboardingUseCase

    lateinit var matomoAnalyticsTracker: Analytics

    lateinit var shouldPerformManualRefreshPreference: ValueHolder<Boolean>

    lateinit var crashlyticsAnalyticTracker: AnalyticsLogger

    /**
     * When true, navigateNext skips choosing a destination and only finishes the splash; it is set
     * from outside through setInitialized.
     */
    private var initialized = false

    private fun cancelNotificationById(id: String?) {
        cancelableNotification.accept(id)
    }

    /**
     * The notification is cancelled before subscribing, so it is cancelled even if deep-link init
     * fails. An init error falls back to navigateNext. The subscription is added to the presenter
     * so that it is disposed along with it.
     */
    private fun handleDeepLinkInit(deepLinkInit: io.reactivex.Single<InitDeepLinksUseCase.InitResult>, intent: Intent) {
        if (intent.hasExtra(EXTRA_NOTIFICATION_ID)) {
            cancelNotificationById(intent.getStringExtra(EXTRA_NOTIFICATION_ID))
        }

        add(deepLinkInit.subscribe(
            { initDeepLinksResult: InitDeepLinksUseCase.InitResult -> routeByInitResult(initDeepLinksResult, intent) },
            { _ -> navigateNext() })
        )
    }

    private fun routeByInitResult(initDeepLinksResult: InitDeepLinksUseCase.InitResult, intent: Intent) {
        val link = initDeepLinksResult.deepLink
        // A clicked link takes precedence over intent extras and data. The "== true" comparison
        // treats a null link as not clicked.
        if (link?.isClickedBranchLink == true) {
            link.let {
                splashRouter.openDeepLink(it)
                splashRouter.finish()
            }
        } else if (intent.hasExtra(EXTRA_BRANCH)) {
            // A null extra value becomes an empty string before parsing.
            routeByBranch(intent.getStringExtra(EXTRA_BRANCH) ?: "")
        } else if (!intent.dataString.isNullOrEmpty()) {
            routeByBranch(intent.dataString ?: "")
        } else {
            navigateNext()
        }
    }

    /**
     * If parseDeepLink returns null, or the parsed link has no destination, the chain evaluates to
     * null and the elvis falls back to navigateNext.
     */
    private fun routeByBranch(url: String) {
        try {
            parseDeepLink(url)?.let { parsed ->
                parsed.destination?.let {
                    splashRouter.openDeepLink(toDeepLink(it, parsed.argument, fromLink = true, extras = parsed.extras))
                    splashRouter.finish()
                }
            } ?: navigateNext()
        } catch (e: IllegalArgumentException) {
            // On an IllegalArgumentException the URL is logged and a deep-link error is shown on
            // the view. The splash is neither routed nor finished here.
            crashlyticsAnalyticTracker.logDeepLink(url)
            add(view()
                .compose(OptionalViewUtils.optionalViewTransformer())
                .subscribe { activity -> activity.showDeepLinkError() }
            )
        }
    }

    /**
     * Non-auth refresh and scheduling run every time; auth jobs only when the stored token is not
     * blank.
     */
    private fun runPeriodicTasks() {
        // The token check runs inside the action, so it happens on the io thread. The auth refresh
        // comes before scheduling and the syncable jobs. The non-auth work runs in both cases,
        // after the auth block.
        add(io.reactivex.Completable.fromAction {
            // auth data refresh depends on the stored token
            if (!authTokenProviderContract.get().isBlank()) {
                refreshAuthDataUseCase.execute()

                authPeriodicallyExecuteUseCaseCollection.schedule()

                executeSyncableJobsUseCase.execute()
            }

            refreshNonAuthDataUseCase.execute()

            nonAuthPeriodicallyExecuteUseCaseCollection.schedule()
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        userAnalytics.setUser(userProviderContract.getFirst())
        // A failure to clear job info is only logged. Both this and runPeriodicTasks subscribe on
        // Schedulers.io, so the order between them is not guaranteed.
        add(clearAllJobInfoUseCase.clearJobInfo(Unit)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}, { error -> timber.log.Timber.e(error, "Cannot clear job info") }))
        runPeriodicTasks()
        matomoAnalyticsTracker.trackAppLaunch()
    }

    fun onNewIntent(intent: Intent) {
        // For a new intent this uses reinitialize() instead of the execute(Unit) call that
        // handleIntentAsync makes.
        handleDeepLinkInit(initDeepLinksUseCase.reinitialize(), intent)
    }

    fun handleIntentAsync(intent: Intent) {
        handleDeepLinkInit(initDeepLinksUseCase.execute(Unit), intent)
    }

    /**
     * Routing for the uninitialised case: a blank token opens login. Otherwise, a pending
     * onboarding download or the manual-refresh flag opens onboarding, and anything else opens the
     * main menu at HOME.
     */
    fun navigateNext() {
        if (!initialized) {
            if (authTokenProviderContract.get().isBlank()) {
                splashRouter.openLogin()
            } else if (isOnboardingAvailableUseCase.shouldDownloadOnboarding(Unit) || shouldPerformManualRefreshPreference.value) {
                onboardingRouter.navigate()
            } else {
                splashRouter.openMainMenu(MainMenuItem.HOME)
            }
        }

        // Runs in both branches, so even an initialised presenter closes the splash.
        splashRouter.finish()
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    companion object {
        /**
         * Intent extra keys read by handleDeepLinkInit and routeByInitResult.
         */
        private const val EXTRA_NOTIFICATION_ID = "target_notification_id"
        private const val EXTRA_BRANCH = "branch"
    }
}
