/*
 * Builds ChatTokenDataSourceFactory objects for Dagger, each given the ChatTokenApi that the
 * injected provider resolves.
 */
package com.sylebex.data.token.chat;

import dagger.internal.Factory;

import com.sylebex.data.token.chat.network.ChatTokenApi;

import javax.inject.Provider;

public final class ChatTokenDataSourceFactory_Factory implements Factory<ChatTokenDataSourceFactory> {
    private final Provider<ChatTokenApi> chatTokenApiProvider;

    public ChatTokenDataSourceFactory_Factory(Provider<ChatTokenApi> chatTokenApiProvider) {
        this.chatTokenApiProvider = chatTokenApiProvider;
    }

    public static ChatTokenDataSourceFactory_Factory create(Provider<ChatTokenApi> chatTokenApiProvider) {
        return new ChatTokenDataSourceFactory_Factory(chatTokenApiProvider);
    }

    public static ChatTokenDataSourceFactory newInstance(ChatTokenApi chatTokenApi) {
        return new ChatTokenDataSourceFactory(chatTokenApi);
    }

    @Override
    public ChatTokenDataSourceFactory get() {
        // The API is requested on every call, so whether factories share one API instance depends
        // on how that binding is scoped.
        return newInstance(chatTokenApiProvider.get());
    }
}
