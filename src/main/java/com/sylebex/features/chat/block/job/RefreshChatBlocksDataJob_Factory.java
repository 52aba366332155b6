package com.sylebex.features.chat.block.job;

import a60.d_2;

import com.sylebex.features.chat.block.usecase.RefreshAllChatBlocksUseCase;

import n70.a_2;

/**
 * Builds a RefreshChatBlocksDataJob around a RefreshAllChatBlocksUseCase.
 */
public final class RefreshChatBlocksDataJob_Factory implements d_2<RefreshChatBlocksDataJob> {
    private final a_2<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider;
    
    public RefreshChatBlocksDataJob_Factory(a_2<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider) {
        super();
        this.refreshAllChatBlocksUseCaseProvider = refreshAllChatBlocksUseCaseProvider;
    }

    public static RefreshChatBlocksDataJob_Factory create(
            a_2<RefreshAllChatBlocksUseCase> refreshAllChatBlocksUseCaseProvider) {
        return new RefreshChatBlocksDataJob_Factory(refreshAllChatBlocksUseCaseProvider);
    }

    public static RefreshChatBlocksDataJob newInstance(RefreshAllChatBlocksUseCase refreshAllChatBlocksUseCase) {
        return new RefreshChatBlocksDataJob(refreshAllChatBlocksUseCase);
    }
    
    /**
     * The use case is looked up again on each call, so every job gets whatever the held a_2
     * returns at that moment. Every call also creates a new job.
     */
    @java.lang.Override()
    public RefreshChatBlocksDataJob get() {
        return newInstance(refreshAllChatBlocksUseCaseProvider.get());
    }
}
