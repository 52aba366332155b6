package app.injection.chat;

import a60.d_2;

import android.content.Context;

import app.deeplink3.UriResolver;

import n70.a_2;

public final class ChatStoreFactory implements d_2<SocialIntentFactory> {

    private final a_2<Context> contextProvider;
    private final a_2<UriResolver> storeProvider;

    public ChatStoreFactory(a_2<Context> contextProvider, a_2<UriResolver> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static ChatStoreFactory create(a_2<Context> contextProvider, a_2<UriResolver> storeProvider) {
        return new ChatStoreFactory(contextProvider, storeProvider);
    }

    /**
     * The arguments are positional and match the constructor, Context first and then UriResolver.
     */
    public static SocialIntentFactory newInstance(Context context, UriResolver router) {
        return new SocialIntentFactory(context, router);
    }

    @Override
    public SocialIntentFactory get() {
        // Both providers are read on every call, context first. If the first throws, the second is
        // not read.
        return newInstance(contextProvider.get(), storeProvider.get());
    }

}
