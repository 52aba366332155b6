package app.chat2;

import com.sylebex.features.chat.ChatControllerContract;

import n70.a_2;

import a60.d_2;

import app.analytics.FirebaseAnalyticTracker;

@SuppressWarnings("WeakerAccess")
public final class ChatControllerFactory implements d_2<TextMessageHandler> {
    private final a_2<ChatControllerContract> chatControllerProvider;
    /**
     * Supplies the analytics tracker, which goes in as the handler's second constructor argument.
     */
    private final a_2<FirebaseAnalyticTracker> settingsProvider;

    public ChatControllerFactory(a_2<ChatControllerContract> chatControllerProvider,
                                 a_2<FirebaseAnalyticTracker> settingsProvider) {
        this.chatControllerProvider = chatControllerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ChatControllerFactory create(a_2<ChatControllerContract>
                                                       chatControllerProvider,
                                               a_2<FirebaseAnalyticTracker> settingsProvider) {
        return new ChatControllerFactory(chatControllerProvider, settingsProvider);
    }

    public static TextMessageHandler newInstance(ChatControllerContract chatController,
                                                 FirebaseAnalyticTracker analyticTracker) {
        return new TextMessageHandler(chatController, analyticTracker);
    }

    @Override
    public TextMessageHandler get() {
        return newInstance(chatControllerProvider.get(), settingsProvider.get());
    }
}
