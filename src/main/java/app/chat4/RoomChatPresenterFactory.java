/*
 * Dagger factory that builds a RoomChatPresenter from a ChatProviderContract, a String ValueHolder
 * and the CurrentUserUseCase. The static create wraps the three providers, get resolves each of
 * them at call time, and newInstance hands the results to the presenter constructor, so each get
 * call constructs another presenter.
 */
package app.chat4;

import dagger.internal.Factory;

import app.userflow.CurrentUserUseCase;

import app.value.ValueHolder;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class RoomChatPresenterFactory implements Factory<RoomChatPresenter> {
    private final Provider<ChatProviderContract> providerProvider;
    /**
     * Holds the CurrentUserUseCase provider despite the name; it is assigned from the third
     * constructor parameter.
     */
    private final Provider<CurrentUserUseCase> schedulerProvider;
    private final Provider<ValueHolder<String>> titleProvider;

    public RoomChatPresenterFactory(Provider<ChatProviderContract> provider, Provider<ValueHolder<String>> provider2, Provider<CurrentUserUseCase> provider3) {
        this.providerProvider = provider;
        this.titleProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static RoomChatPresenterFactory create(Provider<ChatProviderContract> provider, Provider<ValueHolder<String>> provider2, Provider<CurrentUserUseCase> provider3) {
        return new RoomChatPresenterFactory(provider, provider2, provider3);
    }

    public static RoomChatPresenter newInstance(ChatProviderContract chatProviderContract, ValueHolder<String> valueHolder, CurrentUserUseCase currentUserUseCase) {
        return new RoomChatPresenter(chatProviderContract, valueHolder, currentUserUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RoomChatPresenter get() {
        // Same argument order as the presenter constructor: contract first, title holder second,
        // user use case third. Swapping the last two would not compile because their types differ.
        return newInstance(this.providerProvider.get(), this.titleProvider.get(), this.schedulerProvider.get());
    }
}
