/*
 * Supplies RxPreferenceDelegate objects, each wrapping the RxSharedPreferences value the stored
 * provider returns. get resolves the provider and newInstance calls the constructor, and
 * newInstance can also be used on its own.
 */
package com.sylebex.data.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class RxPreferenceDelegate_Factory implements Factory<RxPreferenceDelegate> {
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public RxPreferenceDelegate_Factory(Provider<RxSharedPreferences> provider) {
        this.rxSharedPreferencesProvider = provider;
    }

    public static RxPreferenceDelegate_Factory create(Provider<RxSharedPreferences> provider) {
        return new RxPreferenceDelegate_Factory(provider);
    }

    public static RxPreferenceDelegate newInstance(RxSharedPreferences rxSharedPreferences) {
        return new RxPreferenceDelegate(rxSharedPreferences);
    }

    @Override
    public RxPreferenceDelegate get() {
        // Each call builds a new delegate, while the preferences object it wraps comes from the
        // provider.
        return newInstance(this.rxSharedPreferencesProvider.get());
    }
}
