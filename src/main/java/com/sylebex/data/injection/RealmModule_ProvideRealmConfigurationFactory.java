package com.sylebex.data.injection;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.realm.migration.CiLabsRealmMigration;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Supplies the RealmConfiguration by passing a CiLabsRealmMigration to
 * RealmModule.provideRealmConfiguration.
 */
public final class RealmModule_ProvideRealmConfigurationFactory implements d_2<RealmConfiguration> {
    private final RealmModule module;
    private final a_2<CiLabsRealmMigration> realmMigrationProvider;

    public RealmModule_ProvideRealmConfigurationFactory(RealmModule realmModule, a_2<CiLabsRealmMigration> provider) {
        this.module = realmModule;
        this.realmMigrationProvider = provider;
    }

    @Override
    public RealmConfiguration get() {
        // The migration is fetched on every call, so each get asks the module for a configuration
        // again.
        return provideRealmConfiguration(this.module, this.realmMigrationProvider.get());
    }

    public static RealmModule_ProvideRealmConfigurationFactory create(RealmModule realmModule, a_2<CiLabsRealmMigration> provider) {
        return new RealmModule_ProvideRealmConfigurationFactory(realmModule, provider);
    }

    public static RealmConfiguration provideRealmConfiguration(RealmModule realmModule, CiLabsRealmMigration ciLabsRealmMigration) {
        // The module's result goes through h_2.e before it is returned.
        return h_2.e(realmModule.provideRealmConfiguration(ciLabsRealmMigration));
    }
}
