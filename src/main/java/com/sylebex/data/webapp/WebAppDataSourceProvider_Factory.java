/*
 * Creates WebAppDataSourceProvider objects backed by a NetworkDataSourceFactory that produces
 * WebAppNetworkDataSource instances. The generic type is part of the binding key, so the component
 * must supply a NetworkDataSourceFactory<WebAppNetworkDataSource> binding. get() pulls that
 * factory from the provider and constructs a new WebAppDataSourceProvider each time.
 */
package com.sylebex.data.webapp;

import dagger.internal.Factory;

import com.sylebex.data.base.NetworkDataSourceFactory;
import com.sylebex.data.webapp.datasource.WebAppNetworkDataSource;

import javax.inject.Provider;

public final class WebAppDataSourceProvider_Factory implements Factory<WebAppDataSourceProvider> {
    private final Provider<NetworkDataSourceFactory<WebAppNetworkDataSource>> dataSourceFactoryProvider;

    public WebAppDataSourceProvider_Factory(Provider<NetworkDataSourceFactory<WebAppNetworkDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    public static WebAppDataSourceProvider_Factory create(Provider<NetworkDataSourceFactory<WebAppNetworkDataSource>> provider) {
        return new WebAppDataSourceProvider_Factory(provider);
    }

    /**
     * Used when the caller already has the factory instance and needs no provider.
     */
    public static WebAppDataSourceProvider newInstance(NetworkDataSourceFactory<WebAppNetworkDataSource> networkDataSourceFactory) {
        return new WebAppDataSourceProvider(networkDataSourceFactory);
    }

    @Override
    public WebAppDataSourceProvider get() {
        return newInstance(this.dataSourceFactoryProvider.get());
    }
}
