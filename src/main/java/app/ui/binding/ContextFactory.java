package app.ui.binding;

import a60.d_2;

import android.content.Context;

import n70.a_2;

/**
 * Each get() fetches a Context and returns a new SearchIntentFactoryImpl; nothing is cached.
 */
public final class ContextFactory implements d_2<SearchIntentFactoryImpl> {
    private final a_2<Context> provider;

    public ContextFactory(a_2<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(a_2<Context> provider) {
        return new ContextFactory(provider);
    }

    public static SearchIntentFactoryImpl newInstance(Context context) {
        return new SearchIntentFactoryImpl(context);
    }

    @Override
    public SearchIntentFactoryImpl get() {
        return newInstance(provider.get());
    }
}
