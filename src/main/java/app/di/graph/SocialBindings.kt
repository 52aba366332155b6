package app.di.graph

import androidx.lifecycle.ViewModel
import app.auth.social.TwitterConnectActivitySubcomponent
import app.di.twitter.GetTwitterAccessTokenUseCaseFactory
import app.di.twitter.GetTwitterLoginUrlUseCaseFactory
import app.di2.PreferenceProvider
import app.profile.SocialNetworksFragment
import app.profile.StateFieldInjector
import app.connection.sync.ModelFactory
import app.mapping2.UserMapper
import app.social.SocialNetworkAvailabilityCheck
import app.social.SupportedSocialNetworksMapper
import app.social.connect.FacebookConnectionManager
import app.social.connect.GithubConnectionManager
import app.social.connect.SocialNetworkDisconnector
import app.social.connect.TwitterConnectionManager
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.userflow.RefreshUserUseCase
import app.userflow.SocialNetworkAuthUseCase
import com.sylebex.data.social.SupportedSocialNetworksDataSourceProvider
import com.sylebex.data.social.github.GithubDataSourceProvider
import com.sylebex.data.social.github.datasource.GithubRetrofitDataSource
import com.sylebex.data.social.github.di.GithubModule
import com.sylebex.data.social.twitter.TwitterDataSourceProvider
import com.sylebex.data.social.twitter.datasource.TwitterRetrofitDataSource
import com.sylebex.data.social.twitter.di.TwitterModule
import com.sylebex.ui.common.socialnetworks.twitter.TwitterConnectActivity
import dagger.android.AndroidInjector
import javax.inject.Provider
import onboarding.socialnetworks.OnboardingSocialNetworksFragment
import onboarding.socialnetworks.SocialNetworksViewModel
import twitter2.TwitterAuthViewModel

/**
 * The social networks' bindings: the onboarding step that connects the user's Twitter, Facebook or GitHub
 * account (POST me/social_authentications, DELETE to remove one) and the Twitter connect screen, whose
 * OAuth calls (api.twitter.com's request and access tokens) and GitHub's (the code's token, the user) go
 * through the app's REST client like every other host. One instance, held by [AppGraph].
 */
class SocialBindings(private val app: AppGraph) {

    private val users get() = app.start.userRepositoryProvider.get()

    private val tracker get() = app.analytics.trackerProvider.get()

    /** The profile data that a connected account brought (its name, bio...), kept for the profile form. */
    val userSocialPreference by lazy { PreferenceProvider().userSocialDataPreference(app.rest.preferenceDelegate, app.rest.gson) }

    private val twitterAuth by lazy {
        TwitterDataSourceProvider(TwitterRetrofitDataSource(TwitterModule().provideNetworkApi(app.rest.authRetrofit)))
    }

    private val githubAuth by lazy {
        GithubDataSourceProvider(GithubRetrofitDataSource(GithubModule().provideNetworkApi(app.rest.authRetrofit)))
    }

    val supportedNetworks by lazy { SupportedSocialNetworksMapper(SupportedSocialNetworksDataSourceProvider()) }

    /** The screens' view models, by class (BaseBindings' factory makes them). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SocialNetworksViewModel::class.java to Provider {
                SocialNetworksViewModel(
                    tracker,
                    SocialNetworkAuthUseCase(users, supportedNetworks),
                    FacebookConnectionManager(users, tracker, userSocialPreference, app.rest.gson),
                    TwitterConnectionManager(users, tracker),
                    GithubConnectionManager(githubAuth, users, tracker, userSocialPreference),
                    SocialNetworkDisconnector(users, tracker),
                    app.rest.remoteConfig,
                    app.contextProvider.get().resources,
                    RefreshUserUseCase(users),
                )
            },
            TwitterAuthViewModel::class.java to Provider {
                TwitterAuthViewModel(
                    GetTwitterLoginUrlUseCaseFactory.newInstance(twitterAuth),
                    GetTwitterAccessTokenUseCaseFactory.newInstance(twitterAuth),
                )
            },
        )
    }

    /** The Dagger-Android injectors of the Twitter connect screen and the onboarding step. */
    /**
     * The own profile's social networks and user (its presenter, SocialNetworksFragment): connect, list and remove the
     * accounts, load and refresh the user; its analyticsTracker, the contacts found on each supported endpoint
     * (ContactsBindings' store), which the presenter never reads.
     */
    fun inject(presenter: SocialNetworksFragment) {
        StateFieldInjector.injectClient(presenter, SocialNetworkAuthUseCase(users, supportedNetworks))
        StateFieldInjector.injectCache(presenter, TwitterConnectionManager(users, tracker))
        StateFieldInjector.injectCounter(presenter, UserMapper())
        StateFieldInjector.injectHandler(presenter, LoadUserUseCase(users))
        StateFieldInjector.injectMonitor(presenter, SocialNetworkAvailabilityCheck(SupportedSocialNetworksDataSourceProvider()))
        StateFieldInjector.injectPolicy(presenter, SocialNetworkDisconnector(users, tracker))
        StateFieldInjector.injectRouter(presenter, GithubConnectionManager(githubAuth, users, tracker, userSocialPreference))
        StateFieldInjector.injectStore(presenter, FacebookConnectionManager(users, tracker, userSocialPreference, app.rest.gson))
        StateFieldInjector.injectTimer(presenter, CurrentUserHolder(users))
        StateFieldInjector.injectSchedule(presenter, ModelFactory.newInstance(app.contacts.connections, supportedNetworks))
    }

    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        TwitterConnectActivity::class.java to Provider {
            object : TwitterConnectActivitySubcomponent.Factory {
                override fun create(instance: TwitterConnectActivity) = object : TwitterConnectActivitySubcomponent {
                    override fun inject(instance: TwitterConnectActivity) = app.injectBase2(instance)
                }
            }
        },
        OnboardingSocialNetworksFragment::class.java to Provider {
            AndroidInjector.Factory<OnboardingSocialNetworksFragment> { AndroidInjector<OnboardingSocialNetworksFragment> { app.injectBaseView(it) } }
        },
    )
}
