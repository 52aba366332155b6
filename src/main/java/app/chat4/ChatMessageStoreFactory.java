/*
 * Dagger factory that builds a ChatMessageStore from a ChatProviderContract, a String ValueHolder
 * and the CurrentUserUseCase. The static create wraps three providers in a factory, get pulls one
 * value from each provider on every call, and newInstance passes them straight to the store
 * constructor.
 */
package app.chat4;

import dagger.internal.Factory;

import app.userflow.CurrentUserUseCase;

import app.value.ValueHolder;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ChatMessageStoreFactory implements Factory<ChatMessageStore> {
    private final Provider<ChatProviderContract> providerProvider;
    /**
     * Despite its name, this field holds the CurrentUserUseCase provider, which the constructor
     * fills from its third parameter.
     */
    private final Provider<CurrentUserUseCase> schedulerProvider;
    private final Provider<ValueHolder<String>> titleProvider;

    public ChatMessageStoreFactory(Provider<ChatProviderContract> provider, Provider<ValueHolder<String>> provider2, Provider<CurrentUserUseCase> provider3) {
        this.providerProvider = provider;
        this.titleProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ChatMessageStoreFactory create(Provider<ChatProviderContract> provider, Provider<ValueHolder<String>> provider2, Provider<CurrentUserUseCase> provider3) {
        return new ChatMessageStoreFactory(provider, provider2, provider3);
    }

    public static ChatMessageStore newInstance(ChatProviderContract chatProviderContract, ValueHolder<String> valueHolder, CurrentUserUseCase currentUserUseCase) {
        return new ChatMessageStore(chatProviderContract, valueHolder, currentUserUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ChatMessageStore get() {
        // The arguments follow the ChatMessageStore constructor order: contract, then title
        // holder, then user use case. The fields are declared in another order, so follow the
        // constructor assignments, not the field order.
        return newInstance(this.providerProvider.get(), this.titleProvider.get(), this.schedulerProvider.get());
    }
}
