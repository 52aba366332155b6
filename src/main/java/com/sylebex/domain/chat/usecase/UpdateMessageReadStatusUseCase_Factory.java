/*
 * Builds an UpdateMessageReadStatusUseCase from three dependencies: a ChatProviderContract, a
 * ProfileRepository and an AppSettingsRepository. create stores one provider for each of them.
 * Every get() resolves all three in that order and passes the results to the constructor,
 * producing a new use case per call.
 */
package com.sylebex.domain.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import app.di.session.ProfileRepository;

import app.settings2.AppSettingsRepository;

import javax.inject.Provider;

public final class UpdateMessageReadStatusUseCase_Factory implements Factory<UpdateMessageReadStatusUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;
    /**
     * Supplies the ProfileRepository, which is the second constructor argument.
     */
    private final Provider<ProfileRepository> userProviderContractProvider;
    /**
     * Supplies the AppSettingsRepository, which is the third constructor argument.
     */
    private final Provider<AppSettingsRepository> settingsProviderContractProvider;

    public UpdateMessageReadStatusUseCase_Factory(Provider<ChatProviderContract> provider, Provider<ProfileRepository> provider2, Provider<AppSettingsRepository> provider3) {
        this.chatProviderContractProvider = provider;
        this.userProviderContractProvider = provider2;
        this.settingsProviderContractProvider = provider3;
    }

    public static UpdateMessageReadStatusUseCase_Factory create(Provider<ChatProviderContract> provider, Provider<ProfileRepository> provider2, Provider<AppSettingsRepository> provider3) {
        return new UpdateMessageReadStatusUseCase_Factory(provider, provider2, provider3);
    }

    public static UpdateMessageReadStatusUseCase newInstance(ChatProviderContract chatProviderContract, ProfileRepository profileRepository, AppSettingsRepository appSettingsRepository) {
        return new UpdateMessageReadStatusUseCase(chatProviderContract, profileRepository, appSettingsRepository);
    }

    @Override
    public UpdateMessageReadStatusUseCase get() {
        // Arguments are evaluated left to right, so the chat contract is resolved first, then the
        // profile repository, then the settings repository.
        return newInstance(this.chatProviderContractProvider.get(), this.userProviderContractProvider.get(), this.settingsProviderContractProvider.get());
    }
}
