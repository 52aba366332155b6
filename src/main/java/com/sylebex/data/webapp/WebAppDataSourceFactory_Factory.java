/*
 * Builds a WebAppDataSourceFactory from a WebAppApi. get() reads the API from its provider and
 * passes it straight to the constructor, producing a new factory object on every call.
 */
package com.sylebex.data.webapp;

import dagger.internal.Factory;

import com.sylebex.data.webapp.network.WebAppApi;

import javax.inject.Provider;

public final class WebAppDataSourceFactory_Factory implements Factory<WebAppDataSourceFactory> {
    private final Provider<WebAppApi> webAppApiProvider;

    public WebAppDataSourceFactory_Factory(Provider<WebAppApi> provider) {
        this.webAppApiProvider = provider;
    }

    public static WebAppDataSourceFactory_Factory create(Provider<WebAppApi> provider) {
        return new WebAppDataSourceFactory_Factory(provider);
    }

    /**
     * Bypasses the provider so that a caller holding a WebAppApi can construct the factory
     * directly.
     */
    public static WebAppDataSourceFactory newInstance(WebAppApi webAppApi) {
        return new WebAppDataSourceFactory(webAppApi);
    }

    @Override
    public WebAppDataSourceFactory get() {
        return newInstance(this.webAppApiProvider.get());
    }
}
