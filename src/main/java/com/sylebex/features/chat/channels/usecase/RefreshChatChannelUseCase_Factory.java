package com.sylebex.features.chat.channels.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.usecase.FetchChannelsUseCase;

import app.value.ValueHolder;

import n70.a_2;

/**
 * Takes the same three dependencies, in the same order, as RefreshAllChatChannelsUseCase_Factory,
 * but builds a RefreshChatChannelUseCase instead.
 */
public final class RefreshChatChannelUseCase_Factory implements d_2<RefreshChatChannelUseCase> {
    private final a_2<ChatProviderContract> chatProviderContractProvider;
    private final a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider;
    /**
     * This ValueHolder<Boolean> reaches the use case unchanged. Whether it is shared with other
     * consumers depends on what this a_2 returns.
     */
    private final a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider;
    
    public RefreshChatChannelUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
        this.firstLoadChannelsPreferenceProvider = firstLoadChannelsPreferenceProvider;
    }

    public static RefreshChatChannelUseCase_Factory create(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        return new RefreshChatChannelUseCase_Factory(chatProviderContractProvider, fetchChannelsUseCaseProvider,
                firstLoadChannelsPreferenceProvider);
    }

    public static RefreshChatChannelUseCase newInstance(ChatProviderContract chatProviderContract,
            FetchChannelsUseCase fetchChannelsUseCase, ValueHolder<Boolean> firstLoadChannelsPreference) {
        return new RefreshChatChannelUseCase(chatProviderContract, fetchChannelsUseCase, firstLoadChannelsPreference);
    }
    
    /**
     * Returns a new use case on each call, after three fresh lookups.
     */
    @java.lang.Override()
    public RefreshChatChannelUseCase get() {
        return newInstance(chatProviderContractProvider.get(), fetchChannelsUseCaseProvider.get(),
                firstLoadChannelsPreferenceProvider.get());
    }
}
