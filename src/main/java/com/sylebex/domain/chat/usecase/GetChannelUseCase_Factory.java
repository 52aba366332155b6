/*
 * Produces a GetChannelUseCase by fetching a ChatProviderContract from the stored provider and
 * calling the constructor. A new use case is built on every get(), and whether the contract is
 * shared depends on the provider.
 */
package com.sylebex.domain.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class GetChannelUseCase_Factory implements Factory<GetChannelUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;

    public GetChannelUseCase_Factory(Provider<ChatProviderContract> provider) {
        this.chatProviderContractProvider = provider;
    }

    public static GetChannelUseCase_Factory create(Provider<ChatProviderContract> provider) {
        return new GetChannelUseCase_Factory(provider);
    }

    /**
     * Constructs the use case directly from a contract the caller already holds.
     */
    public static GetChannelUseCase newInstance(ChatProviderContract chatProviderContract) {
        return new GetChannelUseCase(chatProviderContract);
    }

    @Override
    public GetChannelUseCase get() {
        return newInstance(this.chatProviderContractProvider.get());
    }
}
