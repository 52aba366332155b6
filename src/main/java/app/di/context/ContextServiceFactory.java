/*
 * Builds WebViewIntentFactory instances for Dagger from a Context provider. Each get reads the
 * provider and hands the Context to provideContextHolder, which constructs the factory.
 */
package app.di.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<WebViewIntentFactory> {
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    /**
     * Constructs a new WebViewIntentFactory around the given context.
     */
    public static WebViewIntentFactory provideContextHolder(Context context) {
        return new WebViewIntentFactory(context);
    }

    @Override
    public WebViewIntentFactory get() {
        // Reads the Context provider on each call and returns a new instance every time.
        return provideContextHolder(contextProvider.get());
    }
}
