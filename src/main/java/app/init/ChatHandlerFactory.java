package app.init;

import com.sylebex.features.chat.ChatControllerContract;

import a60.d_2;

import app.storage.StringStorage;

import n70.a_2;

/**
 * Builds a ChatInitializer from string storage and a chat controller contract.
 */
public final class ChatHandlerFactory implements d_2<ChatInitializer> {
    private final a_2<StringStorage> clientProvider;
    private final a_2<ChatControllerContract> controllerProvider;

    public ChatHandlerFactory(a_2<StringStorage> provider, a_2<ChatControllerContract> provider2) {
        this.clientProvider = provider;
        this.controllerProvider = provider2;
    }

    public static ChatHandlerFactory create(a_2<StringStorage> provider, a_2<ChatControllerContract> provider2) {
        return new ChatHandlerFactory(provider, provider2);
    }

    public static ChatInitializer newInstance(StringStorage stringStorage, ChatControllerContract chatControllerContract) {
        return new ChatInitializer(stringStorage, chatControllerContract);
    }

    @Override // a60.d_2, n70.a_2
    public ChatInitializer get() {
        // Both providers are queried on every call, so each initializer gets whatever instances
        // they supply at that moment.
        return newInstance(this.clientProvider.get(), this.controllerProvider.get());
    }
}
