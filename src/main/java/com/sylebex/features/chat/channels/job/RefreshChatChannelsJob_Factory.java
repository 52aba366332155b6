package com.sylebex.features.chat.channels.job;

import a60.d_2;

import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase;

import n70.a_2;

/**
 * Builds a RefreshChatChannelsJob around a RefreshAllChatChannelsUseCase.
 */
public final class RefreshChatChannelsJob_Factory implements d_2<RefreshChatChannelsJob> {
    private final a_2<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider;
    
    public RefreshChatChannelsJob_Factory(a_2<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider) {
        super();
        this.refreshAllChatChannelsUseCaseProvider = refreshAllChatChannelsUseCaseProvider;
    }

    public static RefreshChatChannelsJob_Factory create(
            a_2<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider) {
        return new RefreshChatChannelsJob_Factory(refreshAllChatChannelsUseCaseProvider);
    }

    public static RefreshChatChannelsJob newInstance(RefreshAllChatChannelsUseCase refreshAllChatChannelsUseCase) {
        return new RefreshChatChannelsJob(refreshAllChatChannelsUseCase);
    }
    
    /**
     * Every call fetches the use case again and wraps it in a new job, so no job instance is
     * reused across calls.
     */
    @java.lang.Override()
    public RefreshChatChannelsJob get() {
        return newInstance(refreshAllChatChannelsUseCaseProvider.get());
    }
}
