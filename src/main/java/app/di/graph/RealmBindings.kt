package app.di.graph

import app.di2.PreferenceProvider
import app.init.Initializer
import app.init.PreferencesFactory
import com.sylebex.data.background.JobInfoDataSourceFactory
import com.sylebex.data.background.datasource.JobInfoDiskDataSource
import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.injection.RealmModule
import com.sylebex.data.injection.RealmModule_ProvideRealmConfigurationFactory
import com.sylebex.data.realm.migration.CiLabsRealmMigration_Factory
import io.realm.RealmConfiguration
import javax.inject.Provider

/**
 * The database (RealmModule's configuration: LibraryModule's classes, schema version and CiLabsRealmMigration), the
 * start step that migrates it, and the Realm data sources. One instance, held by [AppGraph].
 */
class RealmBindings(private val app: AppGraph) {

    private val preferenceProvider = PreferenceProvider()

    val realmConfigurationProvider: Provider<RealmConfiguration> = single(
        RealmModule_ProvideRealmConfigurationFactory.create(RealmModule(),
            CiLabsRealmMigration_Factory.create { preferenceProvider.shouldDoManualRefreshPreference(app.rest.preferenceDelegate) })
    )

    /** Runs at the start, before any data source opens the database. */
    val migrationInitializerProvider: Provider<Initializer> = PreferencesFactory.create(
        realmConfigurationProvider,
        { preferenceProvider.databaseConferenceSlugPreference(app.rest.preferenceDelegate) },
        { preferenceProvider.getUserSharedPreferences(app.contextProvider.get()) }
    ).let { factory -> Provider { factory.get() } }

    val jobInfoDataSourceFactoryProvider: Provider<DiskDataSourceFactory<JobInfoDiskDataSource>> =
        single { JobInfoDataSourceFactory(realmConfigurationProvider.get()) }
}
