package app.injection.chat;

import a60.d_2;

import android.content.Context;

import n70.a_2;

public final class ChatClientFactory implements d_2<DefaultPermissionChecker> {

    private final a_2<Context> provider;

    public ChatClientFactory(a_2<Context> provider) {
        this.provider = provider;
    }

    public static ChatClientFactory create(a_2<Context> provider) {
        return new ChatClientFactory(provider);
    }

    public static DefaultPermissionChecker newInstance(Context context) {
        return new DefaultPermissionChecker(context);
    }

    @Override
    public DefaultPermissionChecker get() {
        // Each call creates a new DefaultPermissionChecker from the provider's current Context.
        // Nothing is reused here.
        return newInstance(provider.get());
    }

}
