/*
 * Builds GithubDataSourceProvider instances for Dagger and wires in a GithubNetworkDataSource
 * obtained from the injected provider. The field is typed to GithubNetworkDataSource, so whatever
 * implementation the graph binds to that type is what each GithubDataSourceProvider receives; this
 * factory does not choose one.
 */
package com.sylebex.data.social.github;

import dagger.internal.Factory;

import com.sylebex.data.social.github.datasource.GithubNetworkDataSource;

import javax.inject.Provider;

public final class GithubDataSourceProvider_Factory implements Factory<GithubDataSourceProvider> {
    private final Provider<GithubNetworkDataSource> networkDataSourceProvider;

    public GithubDataSourceProvider_Factory(Provider<GithubNetworkDataSource> provider) {
        this.networkDataSourceProvider = provider;
    }

    public static GithubDataSourceProvider_Factory create(Provider<GithubNetworkDataSource> provider) {
        return new GithubDataSourceProvider_Factory(provider);
    }

    public static GithubDataSourceProvider newInstance(GithubNetworkDataSource githubNetworkDataSource) {
        return new GithubDataSourceProvider(githubNetworkDataSource);
    }

    @Override
    public GithubDataSourceProvider get() {
        // The network data source is fetched on each call, so every provider built here gets
        // whatever the binding returns at that moment.
        return newInstance(this.networkDataSourceProvider.get());
    }
}
