/*
 * Produces an IsContextRefreshedUseCase from a ValueHolder of a string set and a RemoteConfig.
 * get() pulls the holder and the config from their providers and passes them to newInstance, which
 * only calls the constructor. The factory keeps no state beyond the two providers.
 */
package app.di.account;

import dagger.internal.Factory;

import app.value.ValueHolder;

import config.RemoteConfig;

import java.util.Set;

import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<IsContextRefreshedUseCase> {
    /**
     * Provides the ValueHolder wrapper, not the Set inside it, and newInstance passes the holder
     * on unopened.
     */
    private final Provider<ValueHolder<Set<String>>> tokensProvider;
    private final Provider<RemoteConfig> sessionProvider;

    public TokenStoreFactory(Provider<ValueHolder<Set<String>>> provider, Provider<RemoteConfig> provider2) {
        this.tokensProvider = provider;
        this.sessionProvider = provider2;
    }

    public static TokenStoreFactory create(Provider<ValueHolder<Set<String>>> provider, Provider<RemoteConfig> provider2) {
        return new TokenStoreFactory(provider, provider2);
    }

    public static IsContextRefreshedUseCase newInstance(ValueHolder<Set<String>> valueHolder, RemoteConfig remoteConfig) {
        return new IsContextRefreshedUseCase(valueHolder, remoteConfig);
    }

    @Override
    public IsContextRefreshedUseCase get() {
        return newInstance(this.tokensProvider.get(), this.sessionProvider.get());
    }
}
