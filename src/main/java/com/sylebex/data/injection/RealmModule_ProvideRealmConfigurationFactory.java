/*
 * Supplies the RealmConfiguration produced by RealmModule's provideRealmConfiguration from a
 * CiLabsRealmMigration. get obtains the migration from the Provider on every call and passes it,
 * with the held module, to the static helper. The module therefore builds its configuration from
 * whatever migration the Provider gives at that moment.
 */
package com.sylebex.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.realm.migration.CiLabsRealmMigration;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final RealmModule module;
    private final Provider<CiLabsRealmMigration> realmMigrationProvider;

    public RealmModule_ProvideRealmConfigurationFactory(RealmModule realmModule, Provider<CiLabsRealmMigration> provider) {
        this.module = realmModule;
        this.realmMigrationProvider = provider;
    }

    @Override
    public RealmConfiguration get() {
        return provideRealmConfiguration(this.module, this.realmMigrationProvider.get());
    }

    public static RealmModule_ProvideRealmConfigurationFactory create(RealmModule realmModule, Provider<CiLabsRealmMigration> provider) {
        return new RealmModule_ProvideRealmConfigurationFactory(realmModule, provider);
    }

    public static RealmConfiguration provideRealmConfiguration(RealmModule realmModule, CiLabsRealmMigration ciLabsRealmMigration) {
        // A null from the module becomes a NullPointerException here rather than reaching callers
        // of get.
        return Preconditions.checkNotNullFromProvides(realmModule.provideRealmConfiguration(ciLabsRealmMigration));
    }
}
