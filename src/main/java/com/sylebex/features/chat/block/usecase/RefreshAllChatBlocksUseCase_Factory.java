package com.sylebex.features.chat.block.usecase;

import a60.d_2;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import n70.a_2;

/**
 * Builds a RefreshAllChatBlocksUseCase over a ChatBlockProviderContract.
 */
public final class RefreshAllChatBlocksUseCase_Factory implements d_2<RefreshAllChatBlocksUseCase> {
    private final a_2<ChatBlockProviderContract> chatBlockProviderContractProvider;
    
    public RefreshAllChatBlocksUseCase_Factory(a_2<ChatBlockProviderContract> chatBlockProviderContractProvider) {
        super();
        this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
    }

    public static RefreshAllChatBlocksUseCase_Factory create(
            a_2<ChatBlockProviderContract> chatBlockProviderContractProvider) {
        return new RefreshAllChatBlocksUseCase_Factory(chatBlockProviderContractProvider);
    }

    public static RefreshAllChatBlocksUseCase newInstance(ChatBlockProviderContract chatBlockProviderContract) {
        return new RefreshAllChatBlocksUseCase(chatBlockProviderContract);
    }
    
    /**
     * Each call does a fresh lookup and constructs a new use case. Constructing this factory
     * fetches nothing.
     */
    @java.lang.Override()
    public RefreshAllChatBlocksUseCase get() {
        return newInstance(chatBlockProviderContractProvider.get());
    }
}
