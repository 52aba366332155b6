package app.chat4;

import a60.d_2;

import app.userflow.CurrentUserUseCase;

import app.value.ValueHolder;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

public final class ChatViewModelFactory implements d_2<ChatMessageStore> {
    private final a_2<ChatProviderContract> providerProvider;
    private final a_2<CurrentUserUseCase> schedulerProvider;
    private final a_2<ValueHolder<String>> titleProvider;

    /**
     * The second provider is the String holder, kept in titleProvider. The third is the
     * CurrentUserUseCase, kept in schedulerProvider.
     */
    public ChatViewModelFactory(a_2<ChatProviderContract> provider, a_2<ValueHolder<String>> provider2, a_2<CurrentUserUseCase> provider3) {
        this.providerProvider = provider;
        this.titleProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ChatViewModelFactory create(a_2<ChatProviderContract> provider, a_2<ValueHolder<String>> provider2, a_2<CurrentUserUseCase> provider3) {
        return new ChatViewModelFactory(provider, provider2, provider3);
    }

    public static ChatMessageStore newInstance(ChatProviderContract chatProviderContract, ValueHolder<String> valueHolder, CurrentUserUseCase currentUserUseCase) {
        return new ChatMessageStore(chatProviderContract, valueHolder, currentUserUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public ChatMessageStore get() {
        // The String holder has to come before the current-user use case here to match the
        // constructor of ChatMessageStore.
        return newInstance(this.providerProvider.get(), this.titleProvider.get(), this.schedulerProvider.get());
    }
}
