/*
 * Dependency-injection declarations for the attendance-store stack: the Realm source backs the
 * disk interface, and the provider backs AttendanceStore.
 */
package com.sylebex.data.connectionrequeststobesynced.di

import attendance.store.AttendanceStore
import com.sylebex.data.connectionrequeststobesynced.ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider
import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedDiskDataSource
import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedRealmDataSource

class ConnectionRequestsToBeSyncedModule {

    interface Declarations {
        /**
         * Any request for the disk interface receives the Realm-backed implementation.
         */
        fun provideDiskDataSource(realmDataSource: ConnectionRequestsToBeSyncedRealmDataSource): ConnectionRequestsToBeSyncedDiskDataSource

        fun provideDataSourceProvider(dataSourceProvider: ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider): AttendanceStore
    }

}
