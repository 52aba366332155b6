package app.di.graph

import app.deeplink3.DefaultUriResolver
import app.injection.ActivityContextProvider
import app.injection.chat.ActivityIntentLauncher
import app.injection.chat.SocialIntentFactory
import app.splash.SplashRouter
import app.webview.WebViewPresenter

/**
 * The sign-in area's bindings: the in-app web view (its presenter opens tel:, mailto: and outside
 * links through the system's apps). One instance, held by [AppGraph].
 */
class LoginBindings(private val app: AppGraph) {

    fun inject(presenter: WebViewPresenter, contextProvider: ActivityContextProvider) {
        val activity = contextProvider.provideActivity()
        presenter.splashRouter = SplashRouter(activity)
        presenter.systemRouter = ActivityIntentLauncher(activity, SocialIntentFactory(activity, DefaultUriResolver(activity)))
    }
}
