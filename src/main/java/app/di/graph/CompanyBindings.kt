package app.di.graph

import app.appearance.analytics.AppearanceAnalytics
import app.di.chat.GetAppearanceUseCase
import app.di.inject.AppearanceFragment
import app.di.inject.AppearancePresenter
import app.dormeria.SocialNetworkUiFactory
import app.injection.chat.ActivityIntentLauncher
import android.app.Activity
import app.deeplink3.DefaultUriResolver
import app.injection.chat.SocialIntentFactory

/**
 * The company screens' bindings: a company's profile over the appearances' store (DataBindings'), its
 * links opened from the screen's activity, the page views told to Matomo.
 */
class CompanyBindings(private val app: AppGraph) {

    private val appearances get() = app.dataBindings.appearancesProvider.get()

    fun inject(fragment: AppearanceFragment) {
        fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
        fragment.socialNetworkUiFactory = SocialNetworkUiFactory()
    }

    fun inject(presenter: AppearancePresenter, activity: Activity) {
        presenter.userProviderContract = app.start.userRepositoryProvider.get()
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        presenter.splashRouter = app.deepLinks.splashRouter(activity)
        presenter.apiErrorController = app.baseBindings.apiErrorControllerProvider.get()
        presenter.appearanceAnalytics = AppearanceAnalytics(app.start.matomoAnalyticsProvider.get())
        presenter.appearanceProvider = appearances
        presenter.getAppearance = GetAppearanceUseCase(appearances)
        presenter.systemIntentLauncher = ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity)))
    }
}
