package com.sylebex.data.social.github;

import a60.d_2;

import com.sylebex.data.social.github.datasource.GithubNetworkDataSource;

import n70.a_2;

public final class GithubDataSourceProvider_Factory implements d_2<GithubDataSourceProvider> {
    private final a_2<GithubNetworkDataSource> networkDataSourceProvider;

    public GithubDataSourceProvider_Factory(a_2<GithubNetworkDataSource> provider) {
        this.networkDataSourceProvider = provider;
    }

    public static GithubDataSourceProvider_Factory create(a_2<GithubNetworkDataSource> provider) {
        return new GithubDataSourceProvider_Factory(provider);
    }

    /**
     * Static, so a caller that already has a data source can build the provider without a factory
     * instance.
     */
    public static GithubDataSourceProvider newInstance(GithubNetworkDataSource githubNetworkDataSource) {
        return new GithubDataSourceProvider(githubNetworkDataSource);
    }

    @Override
    public GithubDataSourceProvider get() {
        // Returns a new provider on each call. The network data source fetched here is handed on
        // unchanged.
        return newInstance(this.networkDataSourceProvider.get());
    }
}
