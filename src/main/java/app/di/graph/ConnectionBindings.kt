package app.di.graph

import app.connectionlink.ConnectionLinkAttendanceFetcher
import app.connectionlink.ConnectionLinkRepository
import app.connections.ConnectionRepository
import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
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
import factory.pair.ConnectionRequestSyncer
import javax.inject.Provider

/**
 * The connections area's bindings: the scanned badges whose connection request waits to be sent (kept in the
 * database while the device is offline) and the job that sends them (the sync on reconnection runs it), over the
 * connection requests' store (DataBindings.connectionRequestsProvider); the user's connections (GraphQL
 * Me.connections), kept in the database, that the connections screen refreshes and lists.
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

    /** The area's background jobs by class, for the app's job factory (BackgroundBindings): the queued scans' retry. */
    val jobProviders: Map<Class<out BackgroundJob>, Provider<BackgroundJob>> by lazy {
        mapOf<Class<out BackgroundJob>, Provider<BackgroundJob>>(
            SyncConnectionRequestsToBeSyncedJob::class.java to Provider {
                SyncConnectionRequestsToBeSyncedJob(ConnectionRequestSyncer(requestsToBeSynced, app.dataBindings.connectionRequestsProvider.get()))
            },
        )
    }
}
