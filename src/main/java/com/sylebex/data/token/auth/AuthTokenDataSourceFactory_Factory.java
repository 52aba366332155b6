/*
 * Builds AuthTokenDataSourceFactory objects for Dagger from its single dependency, a ValueHolder
 * of String.
 */
package com.sylebex.data.token.auth;

import dagger.internal.Factory;

import app.value.ValueHolder;

import javax.inject.Provider;

public final class AuthTokenDataSourceFactory_Factory implements Factory<AuthTokenDataSourceFactory> {
    /**
     * Dagger matches this dependency by its full generic type, so only a binding that yields a
     * ValueHolder<String> can satisfy it.
     */
    private final Provider<ValueHolder<String>> authPreferenceProvider;

    public AuthTokenDataSourceFactory_Factory(Provider<ValueHolder<String>> authPreferenceProvider) {
        this.authPreferenceProvider = authPreferenceProvider;
    }

    public static AuthTokenDataSourceFactory_Factory create(Provider<ValueHolder<String>> authPreferenceProvider) {
        return new AuthTokenDataSourceFactory_Factory(authPreferenceProvider);
    }

    public static AuthTokenDataSourceFactory newInstance(ValueHolder<String> authPreference) {
        return new AuthTokenDataSourceFactory(authPreference);
    }

    @Override
    public AuthTokenDataSourceFactory get() {
        // Resolves the holder on every call and returns a new AuthTokenDataSourceFactory each
        // time.
        return newInstance(authPreferenceProvider.get());
    }
}
