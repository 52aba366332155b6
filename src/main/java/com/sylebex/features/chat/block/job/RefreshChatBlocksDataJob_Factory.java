package com.sylebex.features.chat.block.job;

import dagger.internal.Factory;

import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase;

import javax.inject.Provider;

/**
 * Builds a RefreshChatBlocksDataJob around a RefreshAllChatBlocksUseCase.
 */
public final class RefreshChatBlocksDataJob_Factory implements Factory<RefreshChatBlocksDataJob> {
    private final Provider<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider;
    
    public RefreshChatBlocksDataJob_Factory(Provider<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider) {
        super();
        this.refreshAllChatBlocksUseCaseProvider = refreshAllChatBlocksUseCaseProvider;
    }

    public static RefreshChatBlocksDataJob_Factory create(
            Provider<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider) {
        return new RefreshChatBlocksDataJob_Factory(refreshAllChatBlocksUseCaseProvider);
    }

    public static RefreshChatBlocksDataJob newInstance(RefreshAllChatBlocksUseCase refreshAllChatBlocksUseCase) {
        return new RefreshChatBlocksDataJob(refreshAllChatBlocksUseCase);
    }
    
    /**
     * The use case is looked up again on each call, so every job gets whatever the held Provider
     * returns at that moment. Every call also creates a new job.
     */
    @java.lang.Override()
    public RefreshChatBlocksDataJob get() {
        return newInstance(refreshAllChatBlocksUseCaseProvider.get());
    }
}
