package app.di.graph

import app.context3.HomeUiRepository
import app.di.account.AccountSessionFactory
import app.di2.PreferenceProvider
import app.di2.QuaviNoModule
import com.sylebex.data.quavino.network.UiComponentsMapper
import com.sylebex.data.quavino.network.UiElementsMapper
import com.sylebex.domain.background.job.BackgroundJob
import selvovia.RefreshUiComponentsJob
import javax.inject.Provider

/**
 * The home feed (the dynamic UI's contexts): each context's components are fetched with the dynamic
 * UI's GraphQL client (the `context` query), kept in the app's Realm as the feed models, and read back
 * as a tree; the periodic job refreshes the home context. Built from the first commit's module.
 */
class FeedBindings(private val app: AppGraph) {

    private val module = QuaviNoModule()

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
}
