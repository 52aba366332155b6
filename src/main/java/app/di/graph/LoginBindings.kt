package app.di.graph

import app.background.jobs.AuthTokenJob
import app.config.JobInfoFetcher
import app.deeplink3.DefaultUriResolver
import app.di.conversation.JobExecutorTask
import app.init2.InitDataProgressTracker
import app.init2.ProgressSubject
import app.injection.ActivityContextProvider
import app.injection.chat.ActivityIntentLauncher
import app.injection.chat.SocialIntentFactory
import app.injection.members.DownloadPresenter
import app.belbenix.AuthorizedDataStatusPresenter
import app.manualdata.ManualDataStatusPresenter
import app.nonauth.NonAuthorizedDataStatusPresenter
import app.progress.ProgressAnimator
import app.progress.ProgressResourceProvider
import app.splash.SplashRouter
import app.webview.WebViewPresenter
import app.jobs2.AuthTokenJob as ManualRefreshAuthTokenJob

/**
 * The sign-in area's bindings: the in-app web view (its presenter opens tel:, mailto: and outside
 * links through the system's apps) and the data download screens (the job's state from the job info
 * store, the progress shown meanwhile, and the download job to run again). One instance, held by [AppGraph].
 */
class LoginBindings(private val app: AppGraph) {

    /** The download's progress, published by the animation and read by the screens: one for the app. */
    private val progressSubject by lazy { ProgressSubject() }

    fun inject(presenter: WebViewPresenter, contextProvider: ActivityContextProvider) {
        val activity = contextProvider.provideActivity()
        presenter.splashRouter = SplashRouter(activity)
        presenter.systemRouter = ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity)))
    }

    private fun injectDownload(presenter: DownloadPresenter<*>) {
        presenter.observeJobInfoUseCase = JobInfoFetcher(app.background.jobManagerProvider.get(), app.background.jobInfoRepositoryProvider.get())
        presenter.getProgressAnimationItemUseCase = ProgressAnimator(app.rest.remoteConfig, progressSubject, ProgressResourceProvider())
        presenter.getInitDataProgressUseCase = InitDataProgressTracker(progressSubject)
    }

    /** The first download, before sign-in: the data that needs no session. */
    fun inject(presenter: NonAuthorizedDataStatusPresenter) {
        injectDownload(presenter)
        presenter.refreshNonAuthDataUseCase = JobExecutorTask(app.background.jobServiceControllerProvider.get())
    }

    /** The download after sign-in: the signed-in user's data. */
    fun inject(presenter: AuthorizedDataStatusPresenter) {
        injectDownload(presenter)
        presenter.refreshAuthDataUseCase =
            AuthTokenJob(app.background.jobServiceControllerProvider.get(), app.start.authTokenStorageProvider.get())
    }

    /** A manual refresh of all data. */
    fun inject(presenter: ManualDataStatusPresenter) {
        injectDownload(presenter)
        presenter.manualAuthDataUseCase =
            ManualRefreshAuthTokenJob(app.background.jobServiceControllerProvider.get(), app.start.authTokenStorageProvider.get())
    }
}
