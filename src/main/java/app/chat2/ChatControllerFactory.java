/*
 * Builds a TextMessageHandler for Dagger from a chat controller and an analytics tracker. The two
 * providers are kept in fields, and get() asks each for a value and passes them, in that order, to
 * newInstance, which calls the TextMessageHandler constructor.
 */
package app.chat2;

import com.sylebex.features.chat.ChatControllerContract;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.analytics.FirebaseAnalyticTracker;

@SuppressWarnings("WeakerAccess")
public final class ChatControllerFactory implements Factory<TextMessageHandler> {
    private final Provider<ChatControllerContract> chatControllerProvider;
    /**
     * Supplies the FirebaseAnalyticTracker that becomes the handler's second constructor argument.
     */
    private final Provider<FirebaseAnalyticTracker> settingsProvider;

    public ChatControllerFactory(Provider<ChatControllerContract> chatControllerProvider,
                                 Provider<FirebaseAnalyticTracker> settingsProvider) {
        this.chatControllerProvider = chatControllerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ChatControllerFactory create(Provider<ChatControllerContract>
                                                       chatControllerProvider,
                                               Provider<FirebaseAnalyticTracker> settingsProvider) {
        return new ChatControllerFactory(chatControllerProvider, settingsProvider);
    }

    public static TextMessageHandler newInstance(ChatControllerContract chatController,
                                                 FirebaseAnalyticTracker analyticTracker) {
        return new TextMessageHandler(chatController, analyticTracker);
    }

    @Override
    public TextMessageHandler get() {
        // Resolves both providers on every call, so each get() constructs a new handler; whether
        // the dependencies themselves are shared depends on their providers.
        return newInstance(chatControllerProvider.get(), settingsProvider.get());
    }
}
