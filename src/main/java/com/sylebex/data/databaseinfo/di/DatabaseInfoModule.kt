/*
 * Dagger module whose nested Declarations interface makes DatabaseInfoDataSourceProvider the
 * object injected wherever a DatabaseVersionProvider is requested.
 */
package com.sylebex.data.databaseinfo.di

import com.sylebex.data.databaseinfo.DatabaseInfoDataSourceProvider
import dagger.Binds
import dagger.Module
import app.database.version.DatabaseVersionProvider

@Module(includes = [DatabaseInfoModule.Declarations::class])
class DatabaseInfoModule {

    @Module
    interface Declarations {

        @Binds
        fun provideDataSourceProvider(dataSourceProvider: DatabaseInfoDataSourceProvider)
                : DatabaseVersionProvider
    }
}
