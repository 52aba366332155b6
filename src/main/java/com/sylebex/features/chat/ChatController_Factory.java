package com.sylebex.features.chat;

import a60.d_2;

import com.sylebex.data.messagequeue.MessageQueueContract;
import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import app.di.session.ProfileRepository;

import n70.a_2;

/**
 * Builds a ChatController from four dependencies. They are fetched from the held a_2 fields on
 * each get() call rather than at construction.
 */
public final class ChatController_Factory implements d_2<ChatController> {
    private final a_2<ChatProviderContract> chatProviderContractProvider;
    /**
     * Despite its name, this field supplies a ProfileRepository, which becomes the
     * ChatController's second constructor argument.
     */
    private final a_2<ProfileRepository> userProviderContractProvider;
    private final a_2<ChatBlockProviderContract> chatBlockProviderContractProvider;
    private final a_2<MessageQueueContract> messageQueueContractProvider;
    
    public ChatController_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<ProfileRepository> userProviderContractProvider,
            a_2<ChatBlockProviderContract> chatBlockProviderContractProvider,
            a_2<MessageQueueContract> messageQueueContractProvider) {
        super();
        this.chatProviderContractProvider = chatProviderContractProvider;
        this.userProviderContractProvider = userProviderContractProvider;
        this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
        this.messageQueueContractProvider = messageQueueContractProvider;
    }

    public static ChatController_Factory create(a_2<ChatProviderContract> chatProviderContractProvider,
            a_2<ProfileRepository> userProviderContractProvider,
            a_2<ChatBlockProviderContract> chatBlockProviderContractProvider,
            a_2<MessageQueueContract> messageQueueContractProvider) {
        return new ChatController_Factory(chatProviderContractProvider, userProviderContractProvider,
                chatBlockProviderContractProvider, messageQueueContractProvider);
    }

    /**
     * Arguments pass straight through in constructor order: chat provider, profile repository,
     * block provider, then message queue.
     */
    public static ChatController newInstance(ChatProviderContract chatProviderContract,
            ProfileRepository userProviderContract, ChatBlockProviderContract chatBlockProviderContract,
            MessageQueueContract messageQueueContract) {
        return new ChatController(chatProviderContract, userProviderContract, chatBlockProviderContract,
                messageQueueContract);
    }
    
    /**
     * Returns a new ChatController on every call, after doing the four lookups in field order.
     */
    @java.lang.Override()
    public ChatController get() {
        return newInstance(chatProviderContractProvider.get(), userProviderContractProvider.get(),
                chatBlockProviderContractProvider.get(), messageQueueContractProvider.get());
    }
}
