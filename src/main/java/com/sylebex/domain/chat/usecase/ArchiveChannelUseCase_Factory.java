/*
 * Builds an ArchiveChannelUseCase from a ChatProviderContract. get() fetches the contract from its
 * provider and constructs a new use case each time, so any sharing of the contract is decided by
 * the provider passed to create.
 */
package com.sylebex.domain.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ArchiveChannelUseCase_Factory implements Factory<ArchiveChannelUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;

    public ArchiveChannelUseCase_Factory(Provider<ChatProviderContract> provider) {
        this.chatProviderContractProvider = provider;
    }

    public static ArchiveChannelUseCase_Factory create(Provider<ChatProviderContract> provider) {
        return new ArchiveChannelUseCase_Factory(provider);
    }

    /**
     * Lets a caller that already holds a contract build the use case without a provider.
     */
    public static ArchiveChannelUseCase newInstance(ChatProviderContract chatProviderContract) {
        return new ArchiveChannelUseCase(chatProviderContract);
    }

    @Override
    public ArchiveChannelUseCase get() {
        return newInstance(this.chatProviderContractProvider.get());
    }
}
