package com.sylebex.data.injection;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.realm.RxRealm;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Supplies an RxRealm built by RealmModule from a RealmConfiguration read from the a_2.
 */
public final class RealmModule_ProvideRxRealmFactory implements d_2<RxRealm> {
    private final RealmModule module;
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public RealmModule_ProvideRxRealmFactory(RealmModule realmModule, a_2<RealmConfiguration> provider) {
        this.module = realmModule;
        this.realmConfigurationProvider = provider;
    }

    @Override
    public RxRealm get() {
        // The configuration fetch and the module call both happen on every get; nothing is stored
        // here.
        return provideRxRealm(this.module, this.realmConfigurationProvider.get());
    }

    public static RealmModule_ProvideRxRealmFactory create(RealmModule realmModule, a_2<RealmConfiguration> provider) {
        return new RealmModule_ProvideRxRealmFactory(realmModule, provider);
    }

    public static RxRealm provideRxRealm(RealmModule realmModule, RealmConfiguration realmConfiguration) {
        return h_2.e(realmModule.provideRxRealm(realmConfiguration));
    }
}
