package com.sylebex.data.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import qv.j_2;

/**
 * Creates RxPreferenceDelegate instances from a j_2 provider.
 */
public final class RxPreferenceDelegate_Factory implements Factory<RxPreferenceDelegate> {
    private final Provider<j_2> rxSharedPreferencesProvider;

    public RxPreferenceDelegate_Factory(Provider<j_2> provider) {
        this.rxSharedPreferencesProvider = provider;
    }

    public static RxPreferenceDelegate_Factory create(Provider<j_2> provider) {
        return new RxPreferenceDelegate_Factory(provider);
    }

    public static RxPreferenceDelegate newInstance(j_2 rxSharedPreferences) {
        return new RxPreferenceDelegate(rxSharedPreferences);
    }

    @Override
    public RxPreferenceDelegate get() {
        // The j_2 value is obtained again on each call, and every call returns its own delegate.
        return newInstance(this.rxSharedPreferencesProvider.get());
    }
}
