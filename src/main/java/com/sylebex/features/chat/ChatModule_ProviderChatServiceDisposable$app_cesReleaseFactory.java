package com.sylebex.features.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.session.SessionDisposable;

import n70.a_2;

/**
 * Yields the SessionDisposable that ChatModule builds for a ChatController.
 */
public final class ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory implements d_2<SessionDisposable> {
    private final ChatModule module;
    private final a_2<ChatController> chatControllerProvider;
    
    public ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory(ChatModule module,
            a_2<ChatController> chatControllerProvider) {
        super();
        this.module = module;
        this.chatControllerProvider = chatControllerProvider;
    }

    public static ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory create(ChatModule module,
            a_2<ChatController> chatControllerProvider) {
        return new ChatModule_ProviderChatServiceDisposable$app_cesReleaseFactory(module, chatControllerProvider);
    }

    /**
     * The module's result goes through h_2.e, and callers receive whatever that call returns.
     */
    public static SessionDisposable providerChatServiceDisposable$app_cesRelease(ChatModule module,
            ChatController chatController) {
        return h_2.e(module.providerChatServiceDisposable$app_cesRelease(chatController));
    }
    
    /**
     * The module method runs again on every call, with a freshly looked-up ChatController.
     */
    @java.lang.Override()
    public SessionDisposable get() {
        return providerChatServiceDisposable$app_cesRelease(module, chatControllerProvider.get());
    }
}
