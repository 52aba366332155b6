package com.sylebex.data.preferences;

import a60.d_2;

import n70.a_2;

import qv.j_2;

/**
 * Creates RxPreferenceDelegate instances from a j_2 provider.
 */
public final class RxPreferenceDelegate_Factory implements d_2<RxPreferenceDelegate> {
    private final a_2<j_2> rxSharedPreferencesProvider;

    public RxPreferenceDelegate_Factory(a_2<j_2> provider) {
        this.rxSharedPreferencesProvider = provider;
    }

    public static RxPreferenceDelegate_Factory create(a_2<j_2> provider) {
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
