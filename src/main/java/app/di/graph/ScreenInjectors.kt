package app.di.graph

import app.auth.social.GithubConnectActivitySubcomponent
import app.blocks.BlocksFragment
import app.detail.EntityDetailsActivitySubcomponent
import app.ui.base.BaseComposeFragment
import app.ui.base.BaseViewFragment
import app.ui.base.ViewModelFieldSetters
import app.ui.base.BaseActivity2
import app.ui.base.FragmentFieldSetters
import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import dagger.android.AndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider

/**
 * The Dagger-Android injectors of the screens built on [BaseActivity2], by screen class: each fills the
 * base's fields from the app graph, then the screen's own. A screen joins by adding its line here.
 */
internal fun AppGraph.screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = scheduleBindings.screenInjectors() + loginBindings.screenInjectors() + onboardingBindings.screenInjectors() + channels.screenInjectors() + feed.screenInjectors() + deepLinks.screenInjectors() + company.screenInjectors() + rooms.screenInjectors() +
    profile.screenInjectors() +
    peopleBindings.screenInjectors() +
    connections.screenInjectors() +
    search.screenInjectors() +
    editProfile.screenInjectors() +
    social.screenInjectors() +
    contacts.screenInjectors() +
    debug.screenInjectors() +
    about.screenInjectors() + mapOf(
    GithubConnectActivity::class.java to Provider {
        object : GithubConnectActivitySubcomponent.Factory {
            override fun create(instance: GithubConnectActivity) = object : GithubConnectActivitySubcomponent {
                override fun inject(instance: GithubConnectActivity) = injectBase2(instance)
            }
        }
    },
    EntityDetailsActivity::class.java to Provider {
        object : EntityDetailsActivitySubcomponent.Factory {
            override fun create(instance: EntityDetailsActivity) = object : EntityDetailsActivitySubcomponent {
                override fun inject(instance: EntityDetailsActivity) = peopleBindings.inject(instance)
            }
        }
    },
    BlocksFragment::class.java to Provider {
        AndroidInjector.Factory<BlocksFragment> { AndroidInjector<BlocksFragment> { peopleBindings.inject(it) } }
    },
)

/** The fields that every [BaseActivity2] screen has. */
internal fun AppGraph.injectBase2(activity: BaseActivity2) {
    FragmentFieldSetters.setFirebaseAnalyticTracker(activity, analytics.trackerProvider.get())
    FragmentFieldSetters.setCrashlyticsAnalyticTracker(activity, analyticsLoggerProvider.get())
    FragmentFieldSetters.setNetworkStateController(activity, networkStateControllerProvider.get())
    FragmentFieldSetters.setApiErrorController(activity, baseBindings.apiErrorControllerProvider.get())
    FragmentFieldSetters.setExecuteSyncableJobsUseCase(activity, baseBindings.executeSyncableJobsUseCaseProvider.get())
    FragmentFieldSetters.setViewModelFactory(activity, baseBindings.viewModelFactoryProvider.get())
}

/** A [BaseActivity2] screen whose fragments are injected: its base fields and the Android injector they ask. */
internal fun AppGraph.injectFragmentHost(activity: BaseActivity2) {
    injectBase2(activity)
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get())
}

/** The fields that every [BaseViewFragment] screen has. */
internal fun AppGraph.injectBaseView(fragment: BaseViewFragment) {
    ViewModelFieldSetters.setFirebaseAnalyticTracker(fragment, analytics.trackerProvider.get())
    ViewModelFieldSetters.setCrashlyticsAnalyticTracker(fragment, analyticsLoggerProvider.get())
    ViewModelFieldSetters.setApiErrorController(fragment, baseBindings.apiErrorControllerProvider.get())
    ViewModelFieldSetters.setViewModelFactory(fragment, baseBindings.viewModelFactoryProvider.get())
}

/** A [BaseViewFragment] screen whose own fragments are injected: its base fields and the Android injector they ask. */
internal fun AppGraph.injectFragmentHost(fragment: BaseViewFragment) {
    injectBaseView(fragment)
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get())
}

/** The fields that every [BaseComposeFragment] screen has. */
internal fun AppGraph.injectBaseCompose(fragment: BaseComposeFragment) {
    fragment.firebaseAnalyticTracker = analytics.trackerProvider.get()
    fragment.crashlyticsAnalyticTracker = analyticsLoggerProvider.get()
    fragment.viewModelFactory = baseBindings.viewModelFactoryProvider.get()
    fragment.apiErrorController = baseBindings.apiErrorControllerProvider.get()
}
