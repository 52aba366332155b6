package com.sylebex.data.social.twitter.datasource;

import a60.d_2;

import com.sylebex.data.social.twitter.network.TwitterApi;

import n70.a_2;

public final class TwitterRetrofitDataSource_Factory implements d_2<TwitterRetrofitDataSource> {
    private final a_2<TwitterApi> apiProvider;

    public TwitterRetrofitDataSource_Factory(a_2<TwitterApi> provider) {
        this.apiProvider = provider;
    }

    public static TwitterRetrofitDataSource_Factory create(a_2<TwitterApi> provider) {
        return new TwitterRetrofitDataSource_Factory(provider);
    }

    public static TwitterRetrofitDataSource newInstance(TwitterApi twitterApi) {
        return new TwitterRetrofitDataSource(twitterApi);
    }

    @Override
    public TwitterRetrofitDataSource get() {
        // Each call creates a new data source around the API fetched at that moment. Nothing is
        // kept between calls or cached by this factory.
        return newInstance(this.apiProvider.get());
    }
}
