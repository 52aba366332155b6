package app.di.graph

import app.cache.IconFontLoader
import app.conference.topics.ConferenceTopicSource
import app.country.domain.CountryListSource
import app.data.repository.ContractSynchronizer
import app.di.conversation.InitialDataJob
import app.di2.PreferenceProvider
import app.iconfont.IconFontProviderContract
import app.iconfont.IconFontUseCase
import app.mapping.PublicRolesStore
import app.media.ByteArrayFileWriter
import app.repository3.Repository
import app.schedule.tracktype.TrackTypeProvider
import app.value.ValueHolder
import com.sylebex.data.contenttheme.ContentThemeDataSourceProvider
import com.sylebex.data.contenttheme.base.ContentThemeModule
import com.sylebex.data.contenttheme.datasource.ContentThemeFirebaseRemoteDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeRealmDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeResolver
import com.sylebex.data.contenttheme.datasource.ContentThemeRetrofitDataSource
import com.sylebex.data.contenttheme.datasource.converter.ContentThemeConverter
import com.sylebex.data.country.CountryDataSourceFactory
import com.sylebex.data.country.CountryDataSourceProvider
import com.sylebex.data.country.CountryModule
import com.sylebex.data.iconfont.IconFontDataSourceProvider
import com.sylebex.data.iconfont.IconFontModule
import com.sylebex.data.iconfont.datasource.IconFontRealmDataSource
import com.sylebex.data.iconfont.datasource.IconFontRetrofitDataSource
import com.sylebex.data.industry.IndustryDataSourceFactory
import com.sylebex.data.industry.IndustryDataSourceProvider
import com.sylebex.data.industry.IndustryModule
import com.sylebex.data.publicroles.PublicRolesDataSourceFactory
import com.sylebex.data.publicroles.PublicRolesDataSourceProvider
import com.sylebex.data.publicroles.PublicRolesModule
import com.sylebex.data.topic.ConferenceTopicDataSourceFactory
import com.sylebex.data.topic.ConferenceTopicDataSourceProvider
import com.sylebex.data.topic.ConferenceTopicModule
import com.sylebex.data.tracktype.TrackTypeDataSourceFactory
import com.sylebex.data.tracktype.TrackTypeDataSourceProvider
import com.sylebex.data.tracktype.TrackTypeModule
import com.sylebex.domain.background.job.BackgroundJob
import contract.TrackTypeProviderContract
import conferencetopics.contract.CountryProvider
import conferencetopics.usecase.ConferenceTopicsProvider
import industry2.IndustryDataSource
import mappers.RoomRepository
import app.contracts.ChatMessageSource
import javax.inject.Provider

/**
 * The conference's reference data, kept in the database, and the download that refreshes it before sign-in
 * (InitialDataJob, the job of JobKey.CleanupJobKey that the splash and the before-onboarding download start): the
 * conference topics, industries, countries, track types, public roles, content themes (their topics resolved to the
 * stored ones) and the icon font, each store over the REST client without a token, and the response statuses
 * (ConferenceDataBindings' store). One instance, held by [AppGraph].
 */
class CatalogBindings(private val app: AppGraph) {

    private val retrofit get() = app.rest.nonAuthRetrofit
    private val realmConfiguration get() = app.realm.realmConfigurationProvider.get()

    /** The conference topics (GET conference_topics). */
    val topicsProvider: Provider<ConferenceTopicsProvider> = single {
        ConferenceTopicDataSourceProvider(ConferenceTopicDataSourceFactory(ConferenceTopicModule().provideConferenceTopicApi(retrofit), realmConfiguration))
    }

    /** The conference's industries (GET conference_industries). */
    val industriesProvider: Provider<RoomRepository> = single {
        IndustryDataSourceProvider(IndustryDataSourceFactory(IndustryModule().provideIndustryApi(retrofit), realmConfiguration))
    }

    /** The countries (GET countries), ordered by position. */
    val countriesProvider: Provider<CountryProvider> = single {
        CountryDataSourceProvider(CountryDataSourceFactory(CountryModule().provideCountryApi(retrofit), realmConfiguration))
    }

    /** The track types (GET tracks). */
    val trackTypesProvider: Provider<TrackTypeProviderContract> = single {
        TrackTypeDataSourceProvider(TrackTypeDataSourceFactory(TrackTypeModule().provideTrackTypeApi(retrofit), realmConfiguration))
    }

    /** The public roles (GET public_roles) with their types. */
    val publicRolesProvider: Provider<ChatMessageSource> = single {
        PublicRolesDataSourceProvider(PublicRolesDataSourceFactory(PublicRolesModule().providePublicRolesApi(retrofit), realmConfiguration))
    }

    /** The content themes (GET content_themes; remote config's fallback list when that fails). */
    val contentThemesProvider: Provider<Repository> = single {
        ContentThemeDataSourceProvider(
            ContentThemeRealmDataSource(ContentThemeResolver(), realmConfiguration),
            ContentThemeRetrofitDataSource(ContentThemeModule().provideNetworkApi(retrofit)),
            ContentThemeFirebaseRemoteDataSource(app.rest.remoteConfig, ContentThemeConverter(app.rest.gson)),
        )
    }

    /** The icon font (remote config's iconFontURL, fetched with the stored validators) and its stored validators. */
    val iconFontProvider: Provider<IconFontProviderContract> = single {
        IconFontDataSourceProvider(IconFontRetrofitDataSource(IconFontModule().provideNetworkApi(retrofit)), IconFontRealmDataSource(realmConfiguration))
    }

    /** Set once the download before onboarding has succeeded (StartupNavigator reads it). */
    val downloadSuccessPreference: ValueHolder<Boolean> by lazy {
        PreferenceProvider().beforeOnboardingDownloadSuccessPreference(app.rest.preferenceDelegate)
    }

    /** The download as the job factory makes it. */
    internal fun initialDataJob() = InitialDataJob(
        ConferenceTopicSource(topicsProvider.get()),
        IndustryDataSource(industriesProvider.get()),
        CountryListSource(countriesProvider.get()),
        TrackTypeProvider(trackTypesProvider.get()),
        PublicRolesStore(publicRolesProvider.get()),
        app.conferenceData.responseStatusesProvider.get(),
        ContractSynchronizer(contentThemesProvider.get()),
        IconFontLoader(IconFontUseCase(iconFontProvider.get(), app.rest.remoteConfig), iconFontProvider.get(),
            ByteArrayFileWriter(), app.contextProvider.get()),
        downloadSuccessPreference,
    )

    /** The area's background jobs by class, for the app's job factory (BackgroundBindings). */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            InitialDataJob::class.java to Provider { initialDataJob() },
        )
    }
}
