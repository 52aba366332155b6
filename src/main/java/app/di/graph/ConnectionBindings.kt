package app.di.graph

import app.di.contacts.SyncConnectionRequestsToBeSyncedJob
import attendance.store.AttendanceStore
import com.sylebex.data.connectionrequeststobesynced.ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider
import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedRealmDataSource
import com.sylebex.domain.background.job.BackgroundJob
import factory.pair.ConnectionRequestSyncer
import javax.inject.Provider

/**
 * The connections area's bindings: the scanned badges whose connection request waits to be sent (kept in the
 * database while the device is offline) and the job that sends them (the sync on reconnection runs it), over the
 * connection requests' store (DataBindings.connectionRequestsProvider).
 */
class ConnectionBindings(private val app: AppGraph) {

    /** The scanned codes to send, kept in the database. */
    val requestsToBeSynced: AttendanceStore by lazy {
        ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider(ConnectionRequestsToBeSyncedRealmDataSource(app.realm.realmConfigurationProvider.get()))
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
