/*
 * Builds TwitterDataSourceProvider instances for Dagger and wires in a TwitterNetworkDataSource
 * obtained from the injected provider. The field is typed to TwitterNetworkDataSource, so whatever
 * implementation the graph binds to that type is what each TwitterDataSourceProvider receives; the
 * factory itself does not choose one.
 */
package com.sylebex.data.social.twitter;

import dagger.internal.Factory;

import com.sylebex.data.social.twitter.datasource.TwitterNetworkDataSource;

import javax.inject.Provider;

public final class TwitterDataSourceProvider_Factory implements Factory<TwitterDataSourceProvider> {
    private final Provider<TwitterNetworkDataSource> networkDataSourceProvider;

    public TwitterDataSourceProvider_Factory(Provider<TwitterNetworkDataSource> provider) {
        this.networkDataSourceProvider = provider;
    }

    public static TwitterDataSourceProvider_Factory create(Provider<TwitterNetworkDataSource> provider) {
        return new TwitterDataSourceProvider_Factory(provider);
    }

    public static TwitterDataSourceProvider newInstance(TwitterNetworkDataSource twitterNetworkDataSource) {
        return new TwitterDataSourceProvider(twitterNetworkDataSource);
    }

    @Override
    public TwitterDataSourceProvider get() {
        // The network data source is fetched anew on each call, so every provider built here gets
        // what the binding returns at that moment.
        return newInstance(this.networkDataSourceProvider.get());
    }
}
