package app.ui.context;

import a60.d_2;

import android.content.Context;

import n70.a_2;

/**
 * Each get() fetches a Context and returns a new NotificationIntentFactoryImpl; nothing is cached.
 */
public final class ContextFactory implements d_2<NotificationIntentFactoryImpl> {
    private final a_2<Context> provider;

    public ContextFactory(a_2<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(a_2<Context> provider) {
        return new ContextFactory(provider);
    }

    public static NotificationIntentFactoryImpl newInstance(Context context) {
        return new NotificationIntentFactoryImpl(context);
    }

    @Override
    public NotificationIntentFactoryImpl get() {
        return newInstance(provider.get());
    }
}
