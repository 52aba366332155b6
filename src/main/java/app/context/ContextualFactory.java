package app.context;

import a60.d_2;

import android.content.Context;

import app.notification2.RequestCodeGenerator;

import n70.a_2;

public final class ContextualFactory implements d_2<SplashPendingIntentFactory> {

    private final a_2<Context> contextProvider;
    private final a_2<RequestCodeGenerator> dependencyProvider;

    public ContextualFactory(a_2<Context> contextProvider, a_2<RequestCodeGenerator> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextualFactory create(a_2<Context> contextProvider, a_2<RequestCodeGenerator> dependencyProvider) {
        return new ContextualFactory(contextProvider, dependencyProvider);
    }

    /**
     * Argument order matches the constructor: context first, then the request code generator.
     */
    public static SplashPendingIntentFactory provide(Context context, RequestCodeGenerator generator) {
        return new SplashPendingIntentFactory(context, generator);
    }

    @Override
    public SplashPendingIntentFactory get() {
        // Both providers are queried on every get, and each call yields a new
        // SplashPendingIntentFactory.
        return provide(contextProvider.get(), dependencyProvider.get());
    }
}
