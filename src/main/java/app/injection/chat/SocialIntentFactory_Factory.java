/*
 * Builds SocialIntentFactory objects from a Context provider and a UriResolver provider. Each get
 * call asks both providers, context first, and passes the results to newInstance, which constructs
 * a new SocialIntentFactory.
 */
package app.injection.chat;

import dagger.internal.Factory;

import android.content.Context;

import app.deeplink3.UriResolver;

import javax.inject.Provider;

public final class SocialIntentFactory_Factory implements Factory<SocialIntentFactory> {

    private final Provider<Context> contextProvider;
    /**
     * Supplies the UriResolver that newInstance passes to the SocialIntentFactory constructor as
     * its second argument.
     */
    private final Provider<UriResolver> storeProvider;

    public SocialIntentFactory_Factory(Provider<Context> contextProvider, Provider<UriResolver> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static SocialIntentFactory_Factory create(Provider<Context> contextProvider, Provider<UriResolver> storeProvider) {
        return new SocialIntentFactory_Factory(contextProvider, storeProvider);
    }

    public static SocialIntentFactory newInstance(Context context, UriResolver router) {
        return new SocialIntentFactory(context, router);
    }

    @Override
    public SocialIntentFactory get() {
        return newInstance(contextProvider.get(), storeProvider.get());
    }

}
