package app.di.graph

import androidx.lifecycle.ViewModel
import app.context3.HomeUiRepository
import app.di.account.AccountFactory
import app.di.account.AccountSessionFactory
import app.di.account.IsContextRefreshedUseCase
import app.di2.PreferenceProvider
import app.di2.ContextualUiModule
import com.sylebex.data.contextualui.network.UiComponentsMapper
import com.sylebex.data.contextualui.network.UiElementsMapper
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import dagger.android.AndroidInjector
import contextualui.ContextualUiFragment
import contextualui.ContextualUiViewModel
import app.feed.jobs.RefreshUiComponentsJob
import javax.inject.Provider

/**
 * The home feed (the dynamic UI's contexts): each context's components are fetched with the dynamic
 * UI's GraphQL client (the `context` query), kept in the app's Realm as the feed models, and read back
 * as a tree; the periodic job refreshes the home context, and the Home tab (ContextualUiFragment) shows it.
 * Built from the first commit's module and factories.
 */
class FeedBindings(private val app: AppGraph) {

    private val module = ContextualUiModule()

    /** Which contexts were downloaded at least once (the "refreshed_contexts" preference). */
    val refreshedContextsPreference by lazy { PreferenceProvider().refreshedContextsPreference(app.rest.preferenceDelegate) }

    /** The contexts' components: network first, stored on disk, the stored copy on error. */
    val uiComponentsRepository: HomeUiRepository by lazy {
        module.provideUiComponentsDataSourceProvider(
            module.provideUiComponentsApolloDataSource(module.provideUiComponentsApolloApi(app.rest.dynamicUiApolloClient), UiElementsMapper()),
            module.provideUiComponentsRealmDataSource(app.realm.realmConfigurationProvider.get(), UiComponentsMapper()),
            refreshedContextsPreference,
        )
    }

    private val refreshUseCase = AccountSessionFactory.create({ uiComponentsRepository }, { app.rest.remoteConfig })

    /** The area's background jobs by class, as the worker names them (AppGraph adds them to the job factory's map). */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> = mapOf(
        RefreshUiComponentsJob::class.java to Provider { RefreshUiComponentsJob(refreshUseCase.get()) },
    )

    private val componentsUseCase = AccountFactory.create({ uiComponentsRepository }, { app.rest.remoteConfig })

    /** The context screen's view model: the stored tree, its refresh, taps (tracked by Matomo) and chats to open. */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        ContextualUiViewModel::class.java to Provider {
            val chat = app.chat.chatDataSourceProvider.get()
            ContextualUiViewModel(componentsUseCase.get(), refreshUseCase.get(), CreateChannelUseCase(chat, FetchChannelUseCase(chat)),
                app.settings.timeZoneSelection, app.start.matomoAnalyticsProvider.get(),
                IsContextRefreshedUseCase(refreshedContextsPreference, app.rest.remoteConfig))
        },
    )

    /** The context screen's fields: those of every compose screen (BaseComposeFragment's) and the deep link router. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        ContextualUiFragment::class.java to Provider {
            AndroidInjector.Factory<ContextualUiFragment> {
                AndroidInjector<ContextualUiFragment> {
                    app.injectBaseCompose(it)
                    it.deepLinkRouter = app.deepLinks.deepLinkRouter(it.requireActivity())
                }
            }
        },
    )
}
