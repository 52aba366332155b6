package com.sylebex.data.injection;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.realm.RealmSessionDisposable;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Supplies a RealmSessionDisposable built by RealmModule from a RealmConfiguration.
 */
public final class RealmModule_ProvideRealmSessionDisposableFactory implements d_2<RealmSessionDisposable> {
    private final RealmModule module;
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public RealmModule_ProvideRealmSessionDisposableFactory(RealmModule realmModule, a_2<RealmConfiguration> provider) {
        this.module = realmModule;
        this.realmConfigurationProvider = provider;
    }

    @Override
    public RealmSessionDisposable get() {
        // The configuration is fetched and the module asked on each call; whether the same
        // disposable comes back depends on the module.
        return provideRealmSessionDisposable(this.module, this.realmConfigurationProvider.get());
    }

    public static RealmModule_ProvideRealmSessionDisposableFactory create(RealmModule realmModule, a_2<RealmConfiguration> provider) {
        return new RealmModule_ProvideRealmSessionDisposableFactory(realmModule, provider);
    }

    public static RealmSessionDisposable provideRealmSessionDisposable(RealmModule realmModule, RealmConfiguration realmConfiguration) {
        // The result passes through h_2.e before it is returned.
        return h_2.e(realmModule.provideRealmSessionDisposable(realmConfiguration));
    }
}
