/*
 * Builds an ObserveAllChatChannelsUseCase around a ChatProviderContract. create stores the
 * provider, and each get() pulls the contract from it and constructs a new use case, so this
 * factory keeps no instance of its own between calls.
 */
package com.sylebex.domain.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ObserveAllChatChannelsUseCase_Factory implements Factory<ObserveAllChatChannelsUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;

    public ObserveAllChatChannelsUseCase_Factory(Provider<ChatProviderContract> provider) {
        this.chatProviderContractProvider = provider;
    }

    public static ObserveAllChatChannelsUseCase_Factory create(Provider<ChatProviderContract> provider) {
        return new ObserveAllChatChannelsUseCase_Factory(provider);
    }

    /**
     * Static path for callers that already hold a ChatProviderContract and need no provider.
     */
    public static ObserveAllChatChannelsUseCase newInstance(ChatProviderContract chatProviderContract) {
        return new ObserveAllChatChannelsUseCase(chatProviderContract);
    }

    @Override
    public ObserveAllChatChannelsUseCase get() {
        return newInstance(this.chatProviderContractProvider.get());
    }
}
