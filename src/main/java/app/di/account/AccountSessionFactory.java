/*
 * Creates a RefreshUiComponentsUseCase from the same two inputs as AccountFactory: a
 * HomeUiRepository and a RemoteConfig. Each get() resolves both providers and calls newInstance,
 * so every request gets a fresh instance. newInstance alone serves callers that already hold the
 * dependencies.
 */
package app.di.account;

import dagger.internal.Factory;

import app.context3.HomeUiRepository;

import config.RemoteConfig;

import javax.inject.Provider;

public final class AccountSessionFactory implements Factory<RefreshUiComponentsUseCase> {
    private final Provider<HomeUiRepository> accountProvider;
    private final Provider<RemoteConfig> sessionProvider;

    public AccountSessionFactory(Provider<HomeUiRepository> provider, Provider<RemoteConfig> provider2) {
        this.accountProvider = provider;
        this.sessionProvider = provider2;
    }

    public static AccountSessionFactory create(Provider<HomeUiRepository> provider, Provider<RemoteConfig> provider2) {
        return new AccountSessionFactory(provider, provider2);
    }

    public static RefreshUiComponentsUseCase newInstance(HomeUiRepository homeUiRepository, RemoteConfig remoteConfig) {
        return new RefreshUiComponentsUseCase(homeUiRepository, remoteConfig);
    }

    @Override
    public RefreshUiComponentsUseCase get() {
        return newInstance(this.accountProvider.get(), this.sessionProvider.get());
    }
}
