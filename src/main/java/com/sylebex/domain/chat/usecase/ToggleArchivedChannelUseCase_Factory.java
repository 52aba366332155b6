/*
 * Builds a ToggleArchivedChannelUseCase from a ChatProviderContract. Each get() asks the stored
 * provider for the contract and passes it to the constructor, so a new use case results every
 * time, while any sharing of the contract comes from the provider.
 */
package com.sylebex.domain.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ToggleArchivedChannelUseCase_Factory implements Factory<ToggleArchivedChannelUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;

    public ToggleArchivedChannelUseCase_Factory(Provider<ChatProviderContract> provider) {
        this.chatProviderContractProvider = provider;
    }

    public static ToggleArchivedChannelUseCase_Factory create(Provider<ChatProviderContract> provider) {
        return new ToggleArchivedChannelUseCase_Factory(provider);
    }

    /**
     * Builds the use case directly from a contract the caller supplies, bypassing the provider.
     */
    public static ToggleArchivedChannelUseCase newInstance(ChatProviderContract chatProviderContract) {
        return new ToggleArchivedChannelUseCase(chatProviderContract);
    }

    @Override
    public ToggleArchivedChannelUseCase get() {
        return newInstance(this.chatProviderContractProvider.get());
    }
}
