/*
 * Builds a SearchIntentFactoryImpl around a Context that the provider supplies at get() time, so
 * each call returns a new instance. Callers that already hold a Context can call newInstance
 * directly.
 */
package app.ui.binding;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Factory<SearchIntentFactoryImpl> {
    private final Provider<Context> provider;

    public ContextFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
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
