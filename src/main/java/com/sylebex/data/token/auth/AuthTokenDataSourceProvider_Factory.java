/*
 * Builds AuthTokenDataSourceProvider objects for Dagger by passing in the DataSourceFactory that
 * the injected provider yields.
 */
package com.sylebex.data.token.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenDataSourceProvider_Factory implements Factory<AuthTokenDataSourceProvider> {
    /**
     * DataSourceFactory has no import here, so by Java's name rules it is the type of that name in
     * this same package.
     */
    private final Provider<DataSourceFactory> dataSourceFactoryProvider;

    public AuthTokenDataSourceProvider_Factory(Provider<DataSourceFactory> dataSourceFactoryProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    public static AuthTokenDataSourceProvider_Factory create(Provider<DataSourceFactory> dataSourceFactoryProvider) {
        return new AuthTokenDataSourceProvider_Factory(dataSourceFactoryProvider);
    }

    public static AuthTokenDataSourceProvider newInstance(DataSourceFactory dataSourceFactory) {
        return new AuthTokenDataSourceProvider(dataSourceFactory);
    }

    @Override
    public AuthTokenDataSourceProvider get() {
        // Resolves the dependency on every call and builds a new provider object each time,
        // because nothing is cached.
        return newInstance(dataSourceFactoryProvider.get());
    }
}
