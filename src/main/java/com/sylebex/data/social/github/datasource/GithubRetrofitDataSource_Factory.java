package com.sylebex.data.social.github.datasource;

import a60.d_2;

import com.sylebex.data.social.github.network.GithubApi;

import n70.a_2;

public final class GithubRetrofitDataSource_Factory implements d_2<GithubRetrofitDataSource> {
    private final a_2<GithubApi> apiProvider;

    public GithubRetrofitDataSource_Factory(a_2<GithubApi> provider) {
        this.apiProvider = provider;
    }

    public static GithubRetrofitDataSource_Factory create(a_2<GithubApi> provider) {
        return new GithubRetrofitDataSource_Factory(provider);
    }

    public static GithubRetrofitDataSource newInstance(GithubApi githubApi) {
        return new GithubRetrofitDataSource(githubApi);
    }

    @Override
    public GithubRetrofitDataSource get() {
        // Each call creates a new data source around the API fetched at that moment. Nothing is
        // kept between calls.
        return newInstance(this.apiProvider.get());
    }
}
