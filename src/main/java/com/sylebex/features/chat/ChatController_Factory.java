/*
 * Supplies ChatController instances for dependency injection by combining a chat provider, a
 * ProfileRepository, a chat-block provider and a message queue. create wraps four Providers in a
 * factory, get pulls one value from each and hands them to newInstance, and newInstance is the
 * single place the ChatController constructor is called. No instance is cached here, so each get()
 * yields a new controller.
 */
package com.sylebex.features.chat;

import dagger.internal.Factory;

import com.sylebex.data.messagequeue.MessageQueueContract;
import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import app.di.session.ProfileRepository;

import javax.inject.Provider;

/**
 * Builds a ChatController from four dependencies. They are fetched from the held Provider fields on
 * each get() call rather than at construction.
 */
public final class ChatController_Factory implements Factory<ChatController> {
    private final Provider<ChatProviderContract> chatProviderContractProvider;
    private final Provider<ProfileRepository> userProviderContractProvider;
    private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;
    private final Provider<MessageQueueContract> messageQueueContractProvider;
    
    public ChatController_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<ProfileRepository> userProviderContractProvider,
            Provider<ChatBlockProviderContract> chatBlockProviderContractProvider,
            Provider<MessageQueueContract> messageQueueContractProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.userProviderContractProvider = userProviderContractProvider;
        this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
        this.messageQueueContractProvider = messageQueueContractProvider;
    }

    public static ChatController_Factory create(Provider<ChatProviderContract> chatProviderContractProvider,
            Provider<ProfileRepository> userProviderContractProvider,
            Provider<ChatBlockProviderContract> chatBlockProviderContractProvider,
            Provider<MessageQueueContract> messageQueueContractProvider) {
        return new ChatController_Factory(chatProviderContractProvider, userProviderContractProvider,
                chatBlockProviderContractProvider, messageQueueContractProvider);
    }

    /**
     * Static so callers that already hold the four dependencies can build a controller without
     * Providers; the argument order must match the ChatController constructor, since the values
     * are passed positionally.
     */
    public static ChatController newInstance(ChatProviderContract chatProviderContract,
            ProfileRepository userProviderContract, ChatBlockProviderContract chatBlockProviderContract,
            MessageQueueContract messageQueueContract) {
        return new ChatController(chatProviderContract, userProviderContract, chatBlockProviderContract,
                messageQueueContract);
    }
    
    @java.lang.Override()
    public ChatController get() {
        // Java evaluates arguments left to right, so the Providers are asked in order: chat,
        // ProfileRepository, chat block, then message queue. If one throws, the later ones are not
        // called and no controller is built.
        return newInstance(chatProviderContractProvider.get(), userProviderContractProvider.get(),
                chatBlockProviderContractProvider.get(), messageQueueContractProvider.get());
    }
}
