/*
 * Dagger factory producing SplashPendingIntentFactory instances from a Context and a
 * RequestCodeGenerator. get pulls one value from each provider, context first, and passes both to
 * the static provide, which constructs a new SplashPendingIntentFactory on every call.
 */
package app.context;

import dagger.internal.Factory;

import android.content.Context;

import app.notification2.RequestCodeGenerator;

import javax.inject.Provider;

public final class ContextualFactory implements Factory<SplashPendingIntentFactory> {

    private final Provider<Context> contextProvider;
    private final Provider<RequestCodeGenerator> dependencyProvider;

    public ContextualFactory(Provider<Context> contextProvider, Provider<RequestCodeGenerator> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextualFactory create(Provider<Context> contextProvider, Provider<RequestCodeGenerator> dependencyProvider) {
        return new ContextualFactory(contextProvider, dependencyProvider);
    }

    /**
     * Argument order matches the SplashPendingIntentFactory constructor: context, then generator.
     */
    public static SplashPendingIntentFactory provide(Context context, RequestCodeGenerator generator) {
        return new SplashPendingIntentFactory(context, generator);
    }

    @Override
    public SplashPendingIntentFactory get() {
        return provide(contextProvider.get(), dependencyProvider.get());
    }
}
