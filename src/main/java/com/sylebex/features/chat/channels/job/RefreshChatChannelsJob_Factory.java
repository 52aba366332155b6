/*
 * Creates RefreshChatChannelsJob instances whose only dependency is a
 * RefreshAllChatChannelsUseCase. The use case Provider is stored untouched until get(), which
 * fetches one use case per call and passes it through newInstance to the job constructor, so each
 * get() returns a separate job.
 */
package com.sylebex.features.chat.channels.job;

import dagger.internal.Factory;

import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase;

import javax.inject.Provider;

public final class RefreshChatChannelsJob_Factory implements Factory<RefreshChatChannelsJob> {
    private final Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider;
    
    public RefreshChatChannelsJob_Factory(Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider) {
        super();
        this.refreshAllChatChannelsUseCaseProvider = refreshAllChatChannelsUseCaseProvider;
    }

    public static RefreshChatChannelsJob_Factory create(
            Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider) {
        return new RefreshChatChannelsJob_Factory(refreshAllChatChannelsUseCaseProvider);
    }

    /**
     * Static route for callers that already hold a use case and want a job without going through a
     * Provider.
     */
    public static RefreshChatChannelsJob newInstance(RefreshAllChatChannelsUseCase refreshAllChatChannelsUseCase) {
        return new RefreshChatChannelsJob(refreshAllChatChannelsUseCase);
    }
    
    @java.lang.Override()
    public RefreshChatChannelsJob get() {
        return newInstance(refreshAllChatChannelsUseCaseProvider.get());
    }
}
