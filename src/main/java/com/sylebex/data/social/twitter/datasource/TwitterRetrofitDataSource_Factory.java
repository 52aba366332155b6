/*
 * Creates TwitterRetrofitDataSource instances for Dagger from a TwitterApi supplied by the
 * injected provider. create wraps the provider for component wiring, and newInstance constructs
 * directly from an api that is already resolved.
 */
package com.sylebex.data.social.twitter.datasource;

import dagger.internal.Factory;

import com.sylebex.data.social.twitter.network.TwitterApi;

import javax.inject.Provider;

public final class TwitterRetrofitDataSource_Factory implements Factory<TwitterRetrofitDataSource> {
    private final Provider<TwitterApi> apiProvider;

    public TwitterRetrofitDataSource_Factory(Provider<TwitterApi> provider) {
        this.apiProvider = provider;
    }

    public static TwitterRetrofitDataSource_Factory create(Provider<TwitterApi> provider) {
        return new TwitterRetrofitDataSource_Factory(provider);
    }

    public static TwitterRetrofitDataSource newInstance(TwitterApi twitterApi) {
        return new TwitterRetrofitDataSource(twitterApi);
    }

    @Override
    public TwitterRetrofitDataSource get() {
        // Resolves the api on every call and builds a fresh data source around it; no instance is
        // cached.
        return newInstance(this.apiProvider.get());
    }
}
