/*
 * Builds a NotificationIntentFactoryImpl around a Context. The provider stays unread until get(),
 * which reads it and passes the Context to newInstance. Callers that hold a Context can call
 * newInstance themselves, and each call makes a new instance.
 */
package app.ui.context;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Factory<NotificationIntentFactoryImpl> {
    private final Provider<Context> provider;

    public ContextFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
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
