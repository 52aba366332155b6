/*
 * Creates GithubRetrofitDataSource instances for Dagger from a GithubApi supplied by the injected
 * provider. create and newInstance are the entry points that component code uses to wrap the
 * provider or to construct directly.
 */
package com.sylebex.data.social.github.datasource;

import dagger.internal.Factory;

import com.sylebex.data.social.github.network.GithubApi;

import javax.inject.Provider;

public final class GithubRetrofitDataSource_Factory implements Factory<GithubRetrofitDataSource> {
    private final Provider<GithubApi> apiProvider;

    public GithubRetrofitDataSource_Factory(Provider<GithubApi> provider) {
        this.apiProvider = provider;
    }

    public static GithubRetrofitDataSource_Factory create(Provider<GithubApi> provider) {
        return new GithubRetrofitDataSource_Factory(provider);
    }

    public static GithubRetrofitDataSource newInstance(GithubApi githubApi) {
        return new GithubRetrofitDataSource(githubApi);
    }

    @Override
    public GithubRetrofitDataSource get() {
        // Resolves the api on each call and builds a new data source around it; nothing is cached
        // here.
        return newInstance(this.apiProvider.get());
    }
}
