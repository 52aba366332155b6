/*
 * Wires the contextual UI data path. An Apollo client feeds UiComponentsApolloApi, which combines
 * with UiElementsMapper to form the network data source, while a Realm configuration and
 * UiComponentsMapper form the disk data source. Both sources and a stored set of context strings
 * are combined into UiComponentsDataSourceProvider, which is exposed only as HomeUiRepository.
 */
package app.di2

import app.context3.HomeUiRepository
import app.value.ValueHolder
import com.sylebex.data.contextualui.UiComponentsDataSourceProvider
import com.sylebex.data.contextualui.datasource.UiComponentsApolloDataSource
import com.sylebex.data.contextualui.datasource.UiComponentsRealmDataSource
import com.sylebex.data.contextualui.network.UiComponentsApolloApi
import com.sylebex.data.contextualui.network.UiComponentsMapper
import com.sylebex.data.contextualui.network.UiElementsMapper
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import javax.inject.Singleton
import com.apollographql.apollo.ApolloClient

@Module
class ContextualUiModule {
    @Provides
    @Singleton
    fun provideUiComponentsApolloApi(apolloClient: ApolloClient): UiComponentsApolloApi = UiComponentsApolloApi(apolloClient)

    @Provides
    @Singleton
    fun provideUiComponentsApolloDataSource(uiComponentsApolloApi: UiComponentsApolloApi, uiElementsMapper: UiElementsMapper) = UiComponentsApolloDataSource(uiComponentsApolloApi, uiElementsMapper)

    @Provides
    @Singleton
    fun provideUiComponentsDataSourceProvider(
            networkDataSource: UiComponentsApolloDataSource,
            diskDataSource: UiComponentsRealmDataSource,
            refreshedContextsPreference: ValueHolder<Set<String>>
    ): HomeUiRepository = UiComponentsDataSourceProvider(networkDataSource, diskDataSource, refreshedContextsPreference)

    @Provides
    @Singleton
    fun provideUiComponentsRealmDataSource(realmConfiguration: RealmConfiguration,
                                           uiComponentsMapper: UiComponentsMapper): UiComponentsRealmDataSource = UiComponentsRealmDataSource(realmConfiguration, uiComponentsMapper)

}
