/*
 * Exposes ChatModule's chat-service disposable as an injectable SessionDisposable. get obtains a
 * ChatController from its Provider, passes it to the module method and returns the checked result.
 * A fresh controller request is made on every get(), while the same module instance is reused
 * across calls.
 */
package com.sylebex.features.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.session.SessionDisposable;

import javax.inject.Provider;

public final class ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory implements Factory<SessionDisposable> {
    private final ChatModule module;
    private final Provider<ChatController> chatControllerProvider;
    
    public ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory(ChatModule module,
            Provider<ChatController> chatControllerProvider) {
        super();
        this.module = module;
        this.chatControllerProvider = chatControllerProvider;
    }

    public static ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory create(ChatModule module,
            Provider<ChatController> chatControllerProvider) {
        return new ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory(module, chatControllerProvider);
    }

    /**
     * The module's result goes through Preconditions.e, and callers receive whatever that call returns.
     */
    public static SessionDisposable providerChatServiceDisposable$app_cesRelease(ChatModule module,
            ChatController chatController) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers never receive a null SessionDisposable.
        return Preconditions.checkNotNullFromProvides(module.providerChatServiceDisposable$app_cesRelease(chatController));
    }
    
    @java.lang.Override()
    public SessionDisposable get() {
        return providerChatServiceDisposable$app_cesRelease(module, chatControllerProvider.get());
    }
}
