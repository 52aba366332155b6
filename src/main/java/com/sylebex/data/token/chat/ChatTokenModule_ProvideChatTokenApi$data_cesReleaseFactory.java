/*
 * Exposes ChatTokenModule's provideChatTokenApi method as a Dagger Factory for ChatTokenApi. get()
 * resolves a Retrofit instance and passes it to the static helper, which calls the method on the
 * held module object. The helper wraps the result in Preconditions.checkNotNull, so a null API
 * fails at once with a NullPointerException instead of reaching its users.
 */
package com.sylebex.data.token.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.token.chat.network.ChatTokenApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatTokenModule_ProvideChatTokenApi$data_cesReleaseFactory implements Factory<ChatTokenApi> {
    /**
     * Stored as an instance rather than called statically, so the provide method always runs on
     * this particular module object.
     */
    private final ChatTokenModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ChatTokenModule_ProvideChatTokenApi$data_cesReleaseFactory(ChatTokenModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ChatTokenModule_ProvideChatTokenApi$data_cesReleaseFactory create(
        ChatTokenModule module, Provider<Retrofit> retrofitProvider) {
        return new ChatTokenModule_ProvideChatTokenApi$data_cesReleaseFactory(module, retrofitProvider);
    }

    public static ChatTokenApi provideChatTokenApi$data_cesRelease(ChatTokenModule instance,
        Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideChatTokenApi$data_cesRelease(retrofit));
    }

    @Override
    public ChatTokenApi get() {
        // Retrofit is resolved on every call, and the module builds a new API from it each time.
        return provideChatTokenApi$data_cesRelease(module, retrofitProvider.get());
    }
}
