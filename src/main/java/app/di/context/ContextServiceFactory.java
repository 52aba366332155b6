package app.di.context;

import android.content.Context;

import a60.d_2;

import n70.a_2;

/**
 * Wraps the supplied Context in a new WebViewIntentFactory on each get(). Which Context arrives is
 * up to the source.
 */
public final class ContextServiceFactory implements d_2<WebViewIntentFactory> {
    private final a_2<Context> contextProvider;

    public ContextServiceFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(a_2<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    public static WebViewIntentFactory provideContextHolder(Context context) {
        return new WebViewIntentFactory(context);
    }

    @Override
    public WebViewIntentFactory get() {
        return provideContextHolder(contextProvider.get());
    }
}
