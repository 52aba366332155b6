/*
 * Wires RefreshChatChannelUseCase with the same three dependencies as the refresh-all variant in
 * this package: a chat provider, a FetchChannelsUseCase and a ValueHolder<Boolean> for the
 * first-load channel flag. get fetches one value from each stored Provider per call and routes
 * them through newInstance, the single place the constructor is invoked, so every get() builds a
 * new use case.
 */
package com.sylebex.features.chat.channels.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.usecase.FetchChannelsUseCase;

import app.value.ValueHolder;

import javax.inject.Provider;

public final class RefreshChatChannelUseCase_Factory implements Factory<RefreshChatChannelUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;
    private final Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider;
    /**
     * This ValueHolder<Boolean> reaches the use case unchanged. Whether it is shared with other
     * consumers depends on what this Provider returns.
     */
    private final Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider;
    
    public RefreshChatChannelUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
        this.firstLoadChannelsPreferenceProvider = firstLoadChannelsPreferenceProvider;
    }

    public static RefreshChatChannelUseCase_Factory create(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        return new RefreshChatChannelUseCase_Factory(chatProviderContractProvider, fetchChannelsUseCaseProvider,
                firstLoadChannelsPreferenceProvider);
    }

    /**
     * Usable directly when the three dependencies already exist; nothing here reads or changes the
     * holder's Boolean before handing it on.
     */
    public static RefreshChatChannelUseCase newInstance(ChatProviderContract chatProviderContract,
            FetchChannelsUseCase fetchChannelsUseCase, ValueHolder<Boolean> firstLoadChannelsPreference) {
        return new RefreshChatChannelUseCase(chatProviderContract, fetchChannelsUseCase, firstLoadChannelsPreference);
    }
    
    @java.lang.Override()
    public RefreshChatChannelUseCase get() {
        // Evaluation is left to right: ChatProviderContract, then FetchChannelsUseCase, then the
        // holder. An exception from any Provider leaves the later ones uncalled and no use case is
        // built.
        return newInstance(chatProviderContractProvider.get(), fetchChannelsUseCaseProvider.get(),
                firstLoadChannelsPreferenceProvider.get());
    }
}
