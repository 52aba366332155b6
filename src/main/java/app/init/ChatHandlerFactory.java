/*
 * Dagger factory that builds a ChatInitializer from a StringStorage and a ChatControllerContract.
 * The get method resolves both providers on each call and passes them to newInstance in
 * constructor order.
 */
package app.init;

import com.sylebex.features.chat.ChatControllerContract;

import dagger.internal.Factory;

import app.storage.StringStorage;

import javax.inject.Provider;

public final class ChatHandlerFactory implements Factory<ChatInitializer> {
    private final Provider<StringStorage> clientProvider;
    private final Provider<ChatControllerContract> controllerProvider;

    public ChatHandlerFactory(Provider<StringStorage> provider, Provider<ChatControllerContract> provider2) {
        this.clientProvider = provider;
        this.controllerProvider = provider2;
    }

    public static ChatHandlerFactory create(Provider<StringStorage> provider, Provider<ChatControllerContract> provider2) {
        return new ChatHandlerFactory(provider, provider2);
    }

    public static ChatInitializer newInstance(StringStorage stringStorage, ChatControllerContract chatControllerContract) {
        return new ChatInitializer(stringStorage, chatControllerContract);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ChatInitializer get() {
        // clientProvider supplies the StringStorage, first, and controllerProvider the chat
        // controller, second.
        return newInstance(this.clientProvider.get(), this.controllerProvider.get());
    }
}
