/*
 * Supplies the RealmSessionDisposable that RealmModule builds from a RealmConfiguration. The
 * configuration is resolved from the Provider only when get runs. It is then passed, with the held
 * module, to the static provideRealmSessionDisposable, which returns the module's result after a
 * null check. Whether each call yields a distinct object depends on the module's method.
 */
package com.sylebex.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.realm.RealmSessionDisposable;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmSessionDisposableFactory implements Factory<RealmSessionDisposable> {
    private final RealmModule module;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmModule_ProvideRealmSessionDisposableFactory(RealmModule realmModule, Provider<RealmConfiguration> provider) {
        this.module = realmModule;
        this.realmConfigurationProvider = provider;
    }

    @Override
    public RealmSessionDisposable get() {
        // The module reference never changes, but the configuration is looked up again on every
        // get.
        return provideRealmSessionDisposable(this.module, this.realmConfigurationProvider.get());
    }

    public static RealmModule_ProvideRealmSessionDisposableFactory create(RealmModule realmModule, Provider<RealmConfiguration> provider) {
        return new RealmModule_ProvideRealmSessionDisposableFactory(realmModule, provider);
    }

    public static RealmSessionDisposable provideRealmSessionDisposable(RealmModule realmModule, RealmConfiguration realmConfiguration) {
        // The result passes through Preconditions.e before it is returned.
        return Preconditions.checkNotNullFromProvides(realmModule.provideRealmSessionDisposable(realmConfiguration));
    }
}
