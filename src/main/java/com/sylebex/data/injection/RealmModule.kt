/*
 * Provides Realm setup through Dagger: one method builds the RealmConfiguration, and the other two
 * wrap that configuration in RealmSessionDisposable and RxRealm. No method carries a scope
 * annotation, so Dagger calls them again for every injection request.
 */
package com.sylebex.data.injection

import com.sylebex.core.models.LibraryModule
import com.sylebex.data.realm.RealmSessionDisposable
import com.sylebex.data.realm.RxRealm
import com.sylebex.data.realm.extension.RealmRxFactory
import com.sylebex.data.realm.migration.CiLabsRealmMigration
import com.sylebex.data.realm.migration.RealmSchemaVersions
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class RealmModule {

    @Provides
    fun provideRealmConfiguration(realmMigration: CiLabsRealmMigration): RealmConfiguration {
        return RealmConfiguration.Builder()
            .rxFactory(RealmRxFactory())
            .schemaVersion(RealmSchemaVersions.currentDatabaseVersion)
            .modules(Realm.getDefaultModule(), LibraryModule())
            .migration(realmMigration)
            .allowWritesOnUiThread(true)
            .build()
    }

    @Provides
    fun provideRealmSessionDisposable(realmConfiguration: RealmConfiguration): RealmSessionDisposable {
        return RealmSessionDisposable(realmConfiguration)
    }

    @Provides
    fun provideRxRealm(
        realmConfiguration: RealmConfiguration
    ): RxRealm {
        return RxRealm(realmConfiguration)
    }
}
