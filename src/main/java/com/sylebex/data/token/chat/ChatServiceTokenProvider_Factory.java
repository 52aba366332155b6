/*
 * Builds ChatServiceTokenProvider objects for Dagger from two dependencies: a DataSourceFactory
 * from this package and an ObservableProvider of TokenStatus. get() resolves both providers, and
 * newInstance passes the results to the constructor in that order. The static create() and
 * newInstance() let wiring code build either the factory or the token provider without calling a
 * constructor directly.
 */
package com.sylebex.data.token.chat;

import dagger.internal.Factory;

import app.observe.ObservableProvider;

import com.sylebex.data.token.chat.datasource.TokenStatus;

import javax.inject.Provider;

public final class ChatServiceTokenProvider_Factory implements Factory<ChatServiceTokenProvider> {
    private final Provider<DataSourceFactory> dataSourceFactoryProvider;
    /**
     * Keyed by its full generic type, so only a binding for ObservableProvider<TokenStatus>
     * satisfies it.
     */
    private final Provider<ObservableProvider<TokenStatus>> tokenStatusObserverProvider;

    public ChatServiceTokenProvider_Factory(Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<ObservableProvider<TokenStatus>> tokenStatusObserverProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.tokenStatusObserverProvider = tokenStatusObserverProvider;
    }

    public static ChatServiceTokenProvider_Factory create(Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<ObservableProvider<TokenStatus>> tokenStatusObserverProvider) {
        return new ChatServiceTokenProvider_Factory(dataSourceFactoryProvider, tokenStatusObserverProvider);
    }

    public static ChatServiceTokenProvider newInstance(DataSourceFactory dataSourceFactory, ObservableProvider<TokenStatus> tokenStatusObserver) {
        return new ChatServiceTokenProvider(dataSourceFactory, tokenStatusObserver);
    }

    @Override
    public ChatServiceTokenProvider get() {
        // Resolves the data source factory first and the status observable second on every call,
        // and returns a new token provider.
        return newInstance(dataSourceFactoryProvider.get(), tokenStatusObserverProvider.get());
    }
}
