/*
 * Turns RealmModule's provideRxRealm into a Dagger Factory of RxRealm. The module is stored once,
 * and each get resolves a RealmConfiguration from the Provider and hands both to the static
 * provideRxRealm. The static form can be used on its own when a configuration is already at hand.
 */
package com.sylebex.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.realm.RxRealm;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Supplies an RxRealm built by RealmModule from a RealmConfiguration read from the Provider.
 */
public final class RealmModule_ProvideRxRealmFactory implements Factory<RxRealm> {
    private final RealmModule module;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmModule_ProvideRxRealmFactory(RealmModule realmModule, Provider<RealmConfiguration> provider) {
        this.module = realmModule;
        this.realmConfigurationProvider = provider;
    }

    @Override
    public RxRealm get() {
        return provideRxRealm(this.module, this.realmConfigurationProvider.get());
    }

    public static RealmModule_ProvideRxRealmFactory create(RealmModule realmModule, Provider<RealmConfiguration> provider) {
        return new RealmModule_ProvideRxRealmFactory(realmModule, provider);
    }

    public static RxRealm provideRxRealm(RealmModule realmModule, RealmConfiguration realmConfiguration) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never yields null.
        return Preconditions.checkNotNullFromProvides(realmModule.provideRxRealm(realmConfiguration));
    }
}
