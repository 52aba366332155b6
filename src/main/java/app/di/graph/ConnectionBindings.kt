package app.di.graph

import android.app.Activity
import app.attendance.usecase.FetchMissingAttendancesBatchUseCase
import app.attendance.usecase.FetchMissingAttendancesUseCase
import app.chat7.CreateChannelPresenter
import app.connectionlink.ConnectionLinkAttendanceFetcher
import app.connectionlink.ConnectionLinkRepository
import app.connections.ConnectionRepository
import app.connections2.AcceptConnectionRequestUseCase
import app.connections2.AcceptPendingConnectionRequestsUseCase
import app.connections2.ConnectionRejector
import app.connections2.ConnectionRequestsStore
import app.connections2.PendingConnectionRequests
import app.connections4.ActivityFieldInjector
import app.connections4.ConnectionsActivityComponent
import app.connections4.ConnectionsFragment
import app.connections4.ConnectionsPresenter
import app.connections4.FragmentFieldInjector
import app.connections5.ConnectionRequestsPresenter
import app.connections5.PendingConnectionsFragment
import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
import app.di2.PreferenceProvider
import app.usecase2.ContactsExportCountUseCase
import app.util.DialogHelper
import app.value.ValueHolder
import app.chat.navigation.ChannelNavigatorImpl
import app.chat.navigation.ChannelIntentFactoryImpl
import attendance.store.AttendanceStore
import com.sylebex.data.connectionlinks.ConnectionLinksDataSourceProvider
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksApolloDataSource
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksRealmDataSource
import com.sylebex.data.connectionlinks.di.ConnectionLinksModule
import com.sylebex.data.connectionlinks.network.ConnectionLinksQueryDataMapper
import com.sylebex.data.connectionlinks.network.ConnectionLinksStatusQueryDataMapper
import com.sylebex.data.connectionrequeststobesynced.ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider
import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedRealmDataSource
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import com.sylebex.ui.feature.connections.ConnectionsActivity
import dagger.android.AndroidInjector
import factory.pair.ConnectionRequestSyncer
import javax.inject.Provider

/**
 * The connections area's bindings: the scanned badges whose connection request waits to be sent (kept in the
 * database while the device is offline) and the job that sends them (the sync on reconnection runs it), over the
 * connection requests' store (DataBindings.connectionRequestsProvider); the user's connections (GraphQL
 * Me.connections), kept in the database, that the connections screen refreshes and lists; the connections screen
 * (ConnectionsActivity: the list with the pending requests' banner and the export by email, and the pending requests'
 * own list), over the connection requests' store.
 */
class ConnectionBindings(private val app: AppGraph) {

    /** The scanned codes to send, kept in the database. */
    val requestsToBeSynced: AttendanceStore by lazy {
        ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider(ConnectionRequestsToBeSyncedRealmDataSource(app.realm.realmConfigurationProvider.get()))
    }

    /** The user's connections: fetched a page at a time (GraphQL connectionLinks), kept in the database. */
    val connectionLinks: ConnectionRepository by lazy {
        ConnectionLinksDataSourceProvider(
            ConnectionLinksApolloDataSource(ConnectionLinksModule().provideApolloApi(app.rest.authApolloClient),
                ConnectionLinksQueryDataMapper(), ConnectionLinksStatusQueryDataMapper()),
            ConnectionLinksRealmDataSource(app.realm.realmConfigurationProvider.get()))
    }

    /** Refreshes the stored connections from the backend (the connections screen's pull). */
    val connectionLinkRepository by lazy { ConnectionLinkRepository(connectionLinks) }

    /** The attendees the user is connected to, newest connection first, from the stored connections. */
    val connectionAttendances by lazy { ConnectionLinkAttendanceFetcher(connectionLinks) }

    private val connectionRequests get() = app.dataBindings.connectionRequestsProvider.get()

    private val pendingRequests get() = PendingConnectionRequests(connectionRequests, app.start.userRepositoryProvider.get())

    /** Whether the user has seen the warning that an accepted request shares their contact (shown once, before the first accept). */
    private val warningConnectShown: ValueHolder<Boolean> by lazy {
        PreferenceProvider().showedWarningConnectAttendancePreference(app.rest.preferenceDelegate)
    }

    private val missingAttendances get() = app.peopleBindings.attendanceRepository.let {
        FetchMissingAttendancesUseCase(it, FetchMissingAttendancesBatchUseCase(it))
    }

    /** The Dagger-Android injectors of the connections screen. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        ConnectionsActivity::class.java to Provider {
            ConnectionsActivityComponent.Builder { ConnectionsActivityComponent { app.injectBase2(it) } }
        },
    )

    /** The connections list: its rows' images and the banner's dialogs, opened from [activity]. */
    fun inject(fragment: ConnectionsFragment, activity: Activity) {
        FragmentFieldInjector.setFactory(fragment, app.chat.glideImageLoaderProvider.get())
        FragmentFieldInjector.setHelper(fragment, DialogHelper(activity))
    }

    /**
     * The connections list's presenter: the connected attendees and their refresh, the pending requests and their
     * answers, the export by email (POST me/scans/email), and a chat opened from a row, from [activity]. Its profileRouter
     * is the activity's profile screen's (DebugFragmentGraph).
     */
    fun inject(presenter: ConnectionsPresenter, activity: Activity) {
        val requests = connectionRequests
        val chat = app.chat.chatDataSourceProvider.get()
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        ActivityFieldInjector.setOverlay(presenter, pendingRequests)
        ActivityFieldInjector.setNavigator(presenter, connectionAttendances)
        ActivityFieldInjector.setQueue(presenter, app.rest.remoteConfig)
        ActivityFieldInjector.setTracker(presenter, ConnectionRejector(requests))
        ActivityFieldInjector.setUiState(presenter, AcceptConnectionRequestUseCase(requests))
        ActivityFieldInjector.setSettings(presenter, ConnectionRequestsStore(requests))
        ActivityFieldInjector.setKeys(presenter, connectionLinkRepository)
        ActivityFieldInjector.setPresenter(presenter, ContactsExportCountUseCase(app.dataBindings.scansProvider.get(), connectionLinks))
        ActivityFieldInjector.setRouter(presenter, CreateChannelPresenter(CreateChannelUseCase(chat, FetchChannelUseCase(chat)),
            app.start.userRepositoryProvider.get(), activity.resources, ChannelNavigatorImpl(activity, ChannelIntentFactoryImpl(activity))))
        ActivityFieldInjector.setMenu(presenter, missingAttendances)
        ActivityFieldInjector.setSwitch(presenter, warningConnectShown)
    }

    /** The pending requests' list: its rows' images. */
    fun inject(fragment: PendingConnectionsFragment) {
        fragment.imageLoader = app.chat.glideImageLoaderProvider.get()
    }

    /**
     * The pending requests' presenter: the requests, their refresh, and the answers to one or all (GraphQL
     * connectionRequestAccept / connectionRequestReject). Its profileRouter, as for the list's presenter.
     */
    fun inject(presenter: ConnectionRequestsPresenter) {
        val requests = connectionRequests
        val accept = AcceptConnectionRequestUseCase(requests)
        presenter.firebaseAnalyticTracker = app.analytics.trackerProvider.get()
        presenter.observePendingConnectionRequestsUseCase = pendingRequests
        presenter.missingAttendancesUseCase = missingAttendances
        presenter.refreshConnectionRequestsUseCase = ConnectionRequestsStore(requests)
        presenter.rejectConnectionRequestUseCase = ConnectionRejector(requests)
        presenter.acceptConnectionRequestUseCase = accept
        presenter.acceptAllConnectionRequestsUseCase = AcceptPendingConnectionRequestsUseCase(pendingRequests, accept)
        presenter.isWarningConnectShown = warningConnectShown
        presenter.remoteConfigController = app.rest.remoteConfig
    }

    /** The area's background jobs by class, for the app's job factory (BackgroundBindings): the queued scans' retry. */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            SyncConnectionRequestsToBeSyncedJob::class.java to Provider {
                SyncConnectionRequestsToBeSyncedJob(ConnectionRequestSyncer(requestsToBeSynced, app.dataBindings.connectionRequestsProvider.get()))
            },
        )
    }
}
