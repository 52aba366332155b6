package app.di.graph

import app.appearance.sync.AppearanceRequestSyncer
import app.appearance.sync.PendingAppearanceRequestSyncer
import app.appearances.AppearanceProviderContract
import app.attendance.usecase.FetchMissingAttendancesBatchUseCase
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.attendance3.AttendanceRepository
import app.background.jobs.InitialDataRefreshJob
import app.bridge.BridgeFactory
import app.calendar3.CalendarEventDataSource
import app.connections2.ConnectionRequestsStore
import app.contacts.scan.ContactsScanProviderContract
import app.contacts.scan.ContactsScanUseCase
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.di.chat.RefreshAllAppearancesUseCase
import app.di.chat.ResetAppearancesUseCase
import app.di.forwarding.ForwardingFactory
import app.di.forwarding.RefreshDrawerDataJob
import app.jobs2.RefreshDataJob
import app.jobs4.RefreshAllJob
import app.jobs4.SourcesFactory
import app.location.RefreshAllLocationsJob
import app.offerings.OfferingsSync
import app.offerings.jobs.NetworkClientFactory
import app.offerings.jobs.NetworkFactory
import app.offerings.jobs.RefreshJobOfferingsJob
import app.offerings.jobs.RefreshPerkOfferingsJob
import com.sylebex.features.chat.channels.job.RefreshChatChannelsJob
import com.sylebex.features.chat.channels.job.RefreshChatChannelsJob_Factory
import app.di2.PreferenceProvider
import app.event.format.RefreshEventFormatsUseCase
import app.location2.LocationSource
import app.offerings.OfferingsRefresher
import app.schedule.track.ScheduleTrackRefresher
import app.search3.SearchConfigLoader
import app.source.AttendanceSource
import app.sync3.EventSyncRepository
import app.value.ValueHolder
import com.sylebex.data.appearance.AppearanceDataModule
import com.sylebex.data.appearance.AppearanceDataSourceFactory
import com.sylebex.data.appearance.AppearanceDataSourceProvider
import com.sylebex.data.drawer.NavigationDrawerDataSourceProvider
import com.sylebex.data.eventformat.EventFormatDataSourceProvider
import com.sylebex.data.eventformat.datasource.EventFormatRealmDataSource
import com.sylebex.data.eventformat.datasource.EventFormatRetrofitDataSource
import com.sylebex.data.eventformat.di.EventFormatModule
import com.sylebex.data.drawer.NavigationDrawerModule
import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackConstantDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRealmDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRetrofitDataSource
import com.sylebex.data.location.LocationDataSourceFactory
import com.sylebex.data.offerings.OfferingsDataSourceProvider
import com.sylebex.data.offerings.datasource.OfferingsRealmDataSource
import com.sylebex.data.offerings.datasource.OfferingsRetrofitDataSource
import com.sylebex.data.offerings.di.OfferingsModule
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceDataSourceFactory
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceDataSourceProvider
import com.sylebex.data.me.contacts.appearance.ContactsAppearanceModule
import com.sylebex.data.location.LocationDataSourceProvider
import com.sylebex.data.location.LocationModule
import com.sylebex.data.connectionrequests.ConnectionRequestsDataSourceProvider
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsApolloDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsRealmDataSource
import com.sylebex.data.connectionrequests.di.ConnectionRequestsModule
import com.sylebex.data.connectionrequests.network.ConnectionRequestMapper
import com.sylebex.data.connectionrequests.network.ConnectionRequestsQueryDataMapper
import com.sylebex.data.me.contacts.requests.ContactsRequestDataSourceFactory
import com.sylebex.data.me.contacts.requests.ContactsRequestDataSourceProvider
import com.sylebex.data.me.contacts.requests.ContactsRequestModule
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase
import contacts.request.provider.ContactRequestProviderContract
import contacts.request.sync.FetchAndSyncContactRequestsUseCase
import contacts.request.sync.SyncRequestsUseCase
import repository4.AppearanceContactRepository
import sync2.NotificationSync
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The full data download (InitialDataRefreshJob, the job of JobKey.SyncJobKey that the splash's data download and the
 * sync on reconnection start) and the stores it refreshes: each of its refreshes over the one store of its area, and
 * the download-success flag that the start reads. One instance, held by [AppGraph].
 */
class DataBindings(private val app: AppGraph) {

    private val preferenceProvider = PreferenceProvider()

    /** Set once a full download has succeeded; the start opens home only then (StartupNavigator). */
    val downloadSuccessPreference: ValueHolder<Boolean> by lazy { preferenceProvider.downloadSuccessPreference(app.rest.preferenceDelegate) }

    /** The exhibitors (appearances) (GET appearances, paged with each page's validators), kept in the database. */
    var appearancesProvider: Provider<AppearanceProviderContract> = single {
        AppearanceDataSourceProvider(AppearanceDataSourceFactory(AppearanceDataModule().provideCountryApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get(), app.rest.remoteConfig,
            preferenceProvider.appearancesPerPagePreference(app.rest.preferenceDelegate)))
    }

    /** The exhibitors' requests for the user's contact (me/scans_appearances) and the user's answers, kept in the database. */
    var appearanceRequestsProvider: Provider<EventSyncRepository> = single {
        ContactsAppearanceDataSourceProvider(ContactsAppearanceDataSourceFactory(
            ContactsAppearanceModule().provideContactsAppearanceApi(app.rest.authRetrofit), app.realm.realmConfigurationProvider.get()))
    }

    /** The venue's locations (GET locations), kept in the database. */
    var locationsProvider: Provider<AttendanceSource> = single {
        LocationDataSourceProvider(LocationDataSourceFactory(LocationModule().provideLocationApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get()))
    }

    /** The talks' formats (GET event_formats on the platform's host), kept in the database. */
    val eventFormatsProvider: Provider<attendance.source.AttendanceSource> = single {
        EventFormatDataSourceProvider(EventFormatRetrofitDataSource(EventFormatModule().provideNetworkApi(app.rest.authRetrofit)),
            EventFormatRealmDataSource(app.realm.realmConfigurationProvider.get()))
    }

    /** The jobs and perks (GET perks and job_listings on the events admin host), kept in the database. */
    val offeringsProvider: Provider<AttendanceRepository> = single {
        OfferingsDataSourceProvider(OfferingsRetrofitDataSource(OfferingsModule().provideNetworkApi(app.rest.authRetrofit)),
            OfferingsRealmDataSource(app.realm.realmConfigurationProvider.get()))
    }

    /**
     * The side menu (GET me/config/menus with the stored menu's validators), kept in the database; before the first
     * download, the sections that remote config and the resources name.
     */
    var drawerProvider: Provider<ContactRequestProviderContract> = single {
        NavigationDrawerDataSourceProvider(
            NavigationDrawerRetrofitDataSource(NavigationDrawerModule().provideApi(app.rest.authRetrofit)),
            NavigationDrawerRealmDataSource(app.realm.realmConfigurationProvider.get()),
            NavigationDrawerFallbackConstantDataSource(app.rest.remoteConfig, app.contextProvider.get().resources),
        )
    }

    /** The people area's stores that the download refreshes: scans, contact requests, connection requests. */
    internal var scansProvider: Provider<ContactsScanProviderContract> = Provider { app.peopleBindings.contactsScans }

    /** The attendees' requests for the user's contact after a scan (me/scan_requests) and the user's answers, kept in the database. */
    var contactRequestsProvider: Provider<AppearanceContactRepository> = single {
        ContactsRequestDataSourceProvider(ContactsRequestDataSourceFactory(
            ContactsRequestModule().provideContactsRequestApi(app.rest.authRetrofit), app.realm.realmConfigurationProvider.get()))
    }

    /** The user's connection requests, sent and received (GraphQL connectionRequests; create, accept, reject), kept in the database. */
    var connectionRequestsProvider: Provider<attendances.AttendanceRepository> = single {
        ConnectionRequestsDataSourceProvider(
            ConnectionRequestsApolloDataSource(ConnectionRequestsModule().provideConnectionRequestsApolloApi(app.rest.authApolloClient),
                ConnectionRequestsQueryDataMapper(), ConnectionRequestMapper()),
            ConnectionRequestsRealmDataSource(app.realm.realmConfigurationProvider.get()))
    }

    /**
     * A store as the download reaches it: looked up at each call, so that the job can be made (the job info watch makes
     * it for its tag) while a store is not bound yet; a call to a store not bound yet answers its Rx type as an error,
     * so the download fails and leaves its flag unset.
     */
    internal inline fun <reified T : Any> deferred(provider: Provider<out T>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val store = try {
                provider.get()
            } catch (notBound: IllegalStateException) {
                return@newProxyInstance when (method.returnType) {
                    Completable::class.java -> Completable.error(notBound)
                    Single::class.java -> Single.error<Any>(notBound)
                    Observable::class.java -> Observable.error<Any>(notBound)
                    else -> throw notBound
                }
            }
            try {
                method.invoke(store, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        } as T

    /** The full download as the job factory makes it, over each area's one store. */
    internal fun initialDataRefreshJob(): InitialDataRefreshJob {
        val attendances = app.peopleBindings.attendanceRepository
        val appearanceRequests = deferred(appearanceRequestsProvider)
        val contactRequests = deferred(contactRequestsProvider)
        return InitialDataRefreshJob(
            FetchMissingAttendancesUseCase(attendances, FetchMissingAttendancesBatchUseCase(attendances)),
            RefreshAllAppearancesUseCase(deferred(appearancesProvider)),
            LocationSource(locationsProvider.get()),
            ContactsScanUseCase(deferred(scansProvider)),
            FetchAndSyncContactRequestsUseCase(contactRequests, SyncRequestsUseCase(contactRequests)),
            AppearanceRequestSyncer(appearanceRequests, PendingAppearanceRequestSyncer(appearanceRequests)),
            NotificationSync(app.background.chatChannelStoreProvider.get()),
            app.settings.refreshSettings,
            RefreshAllChatBlocksUseCase(app.peopleBindings.chatBlocks),
            CalendarEventDataSource(deferred(app.scheduleBindings.calendarEventsProvider)),
            app.chat.refreshAllChatChannelsProvider.get(),
            app.chat.refreshLastMessageProvider.get(),
            FetchAndSaveTimeslotsUseCase(deferred(app.scheduleBindings.timeslotsProvider)),
            ScheduleTrackRefresher(deferred(app.scheduleBindings.tracksProvider)),
            SearchConfigLoader(app.peopleBindings.searchConfigs),
            downloadSuccessPreference,
            ConnectionRequestsStore(deferred(connectionRequestsProvider)),
            BridgeFactory.provide(drawerProvider.get()),
            OfferingsRefresher(offeringsProvider.get()),
            RefreshEventFormatsUseCase(eventFormatsProvider.get()),
        )
    }

    /**
     * The area's background jobs by class, for the app's job factory (BackgroundBindings): the full data download, the
     * periodic refreshes of these stores that the splash schedules (StartBindings.authPeriodicRefreshes), and the
     * manual refresh (JobKey.ReportJobKey).
     */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        val offerings = Provider { OfferingsSync(offeringsProvider.get()) }
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            InitialDataRefreshJob::class.java to Provider { initialDataRefreshJob() },
            RefreshAllJob::class.java to Provider {
                val appearanceRequests = deferred(appearanceRequestsProvider)
                val contactRequests = deferred(contactRequestsProvider)
                SourcesFactory.newInstance(FetchAndSyncContactRequestsUseCase(contactRequests, SyncRequestsUseCase(contactRequests)),
                    AppearanceRequestSyncer(appearanceRequests, PendingAppearanceRequestSyncer(appearanceRequests)),
                    ContactsScanUseCase(deferred(scansProvider)))
            },
            RefreshAllLocationsJob::class.java to Provider { RefreshAllLocationsJob(LocationSource(locationsProvider.get())) },
            RefreshPerkOfferingsJob::class.java to Provider { NetworkClientFactory.newInstance(offerings.get()) },
            RefreshJobOfferingsJob::class.java to Provider { NetworkFactory.newInstance(offerings.get()) },
            RefreshDrawerDataJob::class.java to Provider { ForwardingFactory.newInstance(BridgeFactory.provide(drawerProvider.get())) },
            RefreshChatChannelsJob::class.java to Provider { RefreshChatChannelsJob_Factory.newInstance(app.chat.refreshAllChatChannelsProvider.get()) },
            RefreshDataJob::class.java to Provider {
                val appearances = deferred(appearancesProvider)
                RefreshDataJob(ResetAppearancesUseCase(appearances, RefreshAllAppearancesUseCase(appearances)),
                    LocationSource(locationsProvider.get()), app.start.shouldPerformManualRefreshPreference)
            },
        )
    }
}
