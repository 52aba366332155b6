/*
 * Builds RefreshAllChatBlocksUseCase objects for injection from a single chat-block provider
 * dependency. create stores the Provider, get pulls a ChatBlockProviderContract from it on each
 * call, and newInstance passes that to the use case constructor, so no use case is cached here.
 */
package com.sylebex.features.chat.block.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import javax.inject.Provider;

public final class RefreshAllChatBlocksUseCase_Factory implements Factory<RefreshAllChatBlocksUseCase> {
    private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;
    
    public RefreshAllChatBlocksUseCase_Factory(Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
        super();
        this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
    }

    public static RefreshAllChatBlocksUseCase_Factory create(
            Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
        return new RefreshAllChatBlocksUseCase_Factory(chatBlockProviderContractProvider);
    }

    public static RefreshAllChatBlocksUseCase newInstance(ChatBlockProviderContract chatBlockProviderContract) {
        return new RefreshAllChatBlocksUseCase(chatBlockProviderContract);
    }
    
    @java.lang.Override()
    public RefreshAllChatBlocksUseCase get() {
        // Any exception from the Provider propagates out of get() before a use case is
        // constructed.
        return newInstance(chatBlockProviderContractProvider.get());
    }
}
