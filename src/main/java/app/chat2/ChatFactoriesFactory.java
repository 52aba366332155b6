/*
 * Supplies a ChatBlockManager built from a map of message handlers keyed by Integer, a chat
 * controller and a chat block provider. The constructor and create() only store the three
 * providers, and nothing is resolved until get(), which pulls one value from each and hands them
 * to newInstance in the order map, controller, block provider. newInstance can also be called
 * directly with dependencies the caller already holds, without going through the providers.
 */
package app.chat2;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;
import com.sylebex.features.chat.ChatControllerContract;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ChatFactoriesFactory implements Factory<ChatBlockManager> {
    /**
     * Provides the Integer-keyed handler map; its entries are set by whatever builds this
     * provider, and this class passes the map to the ChatBlockManager constructor without changing
     * it.
     */
    private final Provider<Map<Integer, ChatMessageHandler<?>>> factoriesProvider;
    private final Provider<ChatControllerContract> chatControllerProvider;
    private final Provider<ChatBlockProviderContract> chatBlockProviderProvider;

    public ChatFactoriesFactory(Provider<Map<Integer, ChatMessageHandler<?>>> factoriesProvider,
                                Provider<ChatControllerContract> chatControllerProvider,
                                Provider<ChatBlockProviderContract> chatBlockProviderProvider) {
        this.factoriesProvider = factoriesProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.chatBlockProviderProvider = chatBlockProviderProvider;
    }

    public static ChatFactoriesFactory create(Provider<Map<Integer,
            ChatMessageHandler<?>>> factoriesProvider,
                                              Provider<ChatControllerContract>
                                                      chatControllerProvider,
                                              Provider<ChatBlockProviderContract>
                                                      chatBlockProviderProvider) {
        return new ChatFactoriesFactory(factoriesProvider, chatControllerProvider, chatBlockProviderProvider);
    }

    public static ChatBlockManager newInstance(Map<Integer, ChatMessageHandler<?>> factories,
                                               ChatControllerContract chatController,
                                               ChatBlockProviderContract chatBlockProvider) {
        return new ChatBlockManager(factories, chatController, chatBlockProvider);
    }

    @Override
    public ChatBlockManager get() {
        // Each call constructs a new ChatBlockManager.
        return newInstance(factoriesProvider.get(), chatControllerProvider.get(),
                chatBlockProviderProvider.get());
    }
}
