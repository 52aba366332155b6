package com.sylebex.data.social.twitter;

import a60.d_2;

import com.sylebex.data.social.twitter.datasource.TwitterNetworkDataSource;

import n70.a_2;

public final class TwitterDataSourceProvider_Factory implements d_2<TwitterDataSourceProvider> {
    private final a_2<TwitterNetworkDataSource> networkDataSourceProvider;

    public TwitterDataSourceProvider_Factory(a_2<TwitterNetworkDataSource> provider) {
        this.networkDataSourceProvider = provider;
    }

    public static TwitterDataSourceProvider_Factory create(a_2<TwitterNetworkDataSource> provider) {
        return new TwitterDataSourceProvider_Factory(provider);
    }

    /**
     * Static, so a caller that already has a data source can build the provider without a factory
     * instance.
     */
    public static TwitterDataSourceProvider newInstance(TwitterNetworkDataSource twitterNetworkDataSource) {
        return new TwitterDataSourceProvider(twitterNetworkDataSource);
    }

    @Override
    public TwitterDataSourceProvider get() {
        // Returns a new provider on each call. The network data source fetched here is handed on
        // unchanged.
        return newInstance(this.networkDataSourceProvider.get());
    }
}
