package app.chat2;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;
import com.sylebex.features.chat.ChatControllerContract;

import java.util.Map;

import n70.a_2;

import a60.d_2;

@SuppressWarnings("WeakerAccess")
public final class ChatFactoriesFactory implements d_2<ChatBlockManager> {
    private final a_2<Map<Integer, ChatMessageHandler<?>>> factoriesProvider;
    private final a_2<ChatControllerContract> chatControllerProvider;
    private final a_2<ChatBlockProviderContract> chatBlockProviderProvider;

    public ChatFactoriesFactory(a_2<Map<Integer, ChatMessageHandler<?>>> factoriesProvider,
                                a_2<ChatControllerContract> chatControllerProvider,
                                a_2<ChatBlockProviderContract> chatBlockProviderProvider) {
        this.factoriesProvider = factoriesProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.chatBlockProviderProvider = chatBlockProviderProvider;
    }

    public static ChatFactoriesFactory create(a_2<Map<Integer,
            ChatMessageHandler<?>>> factoriesProvider,
                                              a_2<ChatControllerContract>
                                                      chatControllerProvider,
                                              a_2<ChatBlockProviderContract>
                                                      chatBlockProviderProvider) {
        return new ChatFactoriesFactory(factoriesProvider, chatControllerProvider, chatBlockProviderProvider);
    }

    /**
     * Passes its arguments straight to the constructor and fetches nothing. Use it when the
     * handler map, controller and block provider are already at hand.
     */
    public static ChatBlockManager newInstance(Map<Integer, ChatMessageHandler<?>> factories,
                                               ChatControllerContract chatController,
                                               ChatBlockProviderContract chatBlockProvider) {
        return new ChatBlockManager(factories, chatController, chatBlockProvider);
    }

    @Override
    public ChatBlockManager get() {
        // Arguments follow constructor order: handler map, controller, block provider.
        return newInstance(factoriesProvider.get(), chatControllerProvider.get(),
                chatBlockProviderProvider.get());
    }
}
