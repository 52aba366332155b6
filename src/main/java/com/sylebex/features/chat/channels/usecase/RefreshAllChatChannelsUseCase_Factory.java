/*
 * Assembles RefreshAllChatChannelsUseCase from a chat provider, a FetchChannelsUseCase and a
 * ValueHolder<Boolean> labelled as a first-load flag. The three Providers are stored by the
 * constructor and left untouched until get(), which asks each for a value and forwards them to
 * newInstance. newInstance alone calls the use case constructor, so building by hand and building
 * through get() produce the same wiring.
 */
package com.sylebex.features.chat.channels.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.usecase.FetchChannelsUseCase;

import app.value.ValueHolder;

import javax.inject.Provider;

public final class RefreshAllChatChannelsUseCase_Factory implements Factory<RefreshAllChatChannelsUseCase> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;
    private final Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider;
    /**
     * The holder is passed through as given. Whether separate calls share one holder depends on
     * what this Provider returns.
     */
    private final Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider;
    
    public RefreshAllChatChannelsUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
        this.firstLoadChannelsPreferenceProvider = firstLoadChannelsPreferenceProvider;
    }

    public static RefreshAllChatChannelsUseCase_Factory create(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<FetchChannelsUseCase> fetchChannelsUseCaseProvider,
            Provider<ValueHolder<Boolean>> firstLoadChannelsPreferenceProvider) {
        return new RefreshAllChatChannelsUseCase_Factory(chatProviderContractProvider, fetchChannelsUseCaseProvider,
                firstLoadChannelsPreferenceProvider);
    }

    /**
     * Parameter order mirrors the use case constructor; the three types differ, so a swapped
     * argument fails to compile. The holder is handed on without its Boolean being read or
     * changed.
     */
    public static RefreshAllChatChannelsUseCase newInstance(ChatProviderContract chatProviderContract,
            FetchChannelsUseCase fetchChannelsUseCase, ValueHolder<Boolean> firstLoadChannelsPreference) {
        return new RefreshAllChatChannelsUseCase(chatProviderContract, fetchChannelsUseCase,
                firstLoadChannelsPreference);
    }
    
    @java.lang.Override()
    public RefreshAllChatChannelsUseCase get() {
        // Providers are queried left to right, chat provider first and holder last; an exception
        // from an earlier one stops the rest from being called and no use case is returned.
        return newInstance(chatProviderContractProvider.get(), fetchChannelsUseCaseProvider.get(),
                firstLoadChannelsPreferenceProvider.get());
    }
}
