package app.di.graph

import app.auth.social.GithubConnectActivitySubcomponent
import app.ui.base.BaseActivity2
import app.ui.base.FragmentFieldSetters
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The Dagger-Android injectors of the screens built on [BaseActivity2], by screen class: each fills the
 * base's fields from the app graph, then the screen's own. A screen joins by adding its line here.
 */
internal fun AppGraph.screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = scheduleBindings.screenInjectors() + mapOf(
    GithubConnectActivity::class.java to Provider {
        object : GithubConnectActivitySubcomponent.Factory {
            override fun create(instance: GithubConnectActivity) = object : GithubConnectActivitySubcomponent {
                override fun inject(instance: GithubConnectActivity) = injectBase2(instance)
            }
        }
    },
)

/** The fields that every [BaseActivity2] screen has. */
internal fun AppGraph.injectBase2(activity: BaseActivity2) {
    // Still to bind, as its class comes in: firebaseAnalyticTracker (FirebaseAnalyticsTracker).
    FragmentFieldSetters.setCrashlyticsAnalyticTracker(activity, analyticsLoggerProvider.get())
    FragmentFieldSetters.setNetworkStateController(activity, networkStateControllerProvider.get())
    FragmentFieldSetters.setApiErrorController(activity, baseBindings.apiErrorControllerProvider.get())
    FragmentFieldSetters.setExecuteSyncableJobsUseCase(activity, baseBindings.executeSyncableJobsUseCaseProvider.get())
    FragmentFieldSetters.setViewModelFactory(activity, baseBindings.viewModelFactoryProvider.get())
}
