package com.sylebex.features.chat.channels.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.usecase.FetchChannelsUseCase;

import app.value.ValueHolder;

import n70.a_2;

/**
 * Builds a RefreshAllChatChannelsUseCase from the chat provider, the channel fetcher and a
 * ValueHolder<Boolean> taken from firstLoadChannelsPreferenceProvider.
 */
public final class RefreshAllChatChannelsUseCase_Factory implements d_2<RefreshAllChatChannelsUseCase> {
    private final a_2<ChatProviderContract> chatProviderContractProvider;
    private final a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider;
    /**
     * The holder is passed through as given. Whether separate calls share one holder depends on
     * what this a_2 returns.
     */
    private final a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider;
    
    public RefreshAllChatChannelsUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
        this.firstLoadChannelsPreferenceProvider = firstLoadChannelsPreferenceProvider;
    }

    public static RefreshAllChatChannelsUseCase_Factory create(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            a_2<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        return new RefreshAllChatChannelsUseCase_Factory(chatProviderContractProvider, fetchChannelsUseCaseProvider,
                firstLoadChannelsPreferenceProvider);
    }

    public static RefreshAllChatChannelsUseCase newInstance(ChatProviderContract chatProviderContract,
            FetchChannelsUseCase fetchChannelsUseCase, ValueHolder<Boolean> firstLoadChannelsPreference) {
        return new RefreshAllChatChannelsUseCase(chatProviderContract, fetchChannelsUseCase,
                firstLoadChannelsPreference);
    }
    
    /**
     * Builds a new use case on every call, redoing all three lookups in constructor order.
     */
    @java.lang.Override()
    public RefreshAllChatChannelsUseCase get() {
        return newInstance(chatProviderContractProvider.get(), fetchChannelsUseCaseProvider.get(),
                firstLoadChannelsPreferenceProvider.get());
    }
}
