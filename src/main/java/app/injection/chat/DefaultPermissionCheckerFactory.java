/*
 * Builds a DefaultPermissionChecker around the Context from a single provider. create only stores
 * the provider. Each get call fetches the context and constructs a new checker through
 * newInstance.
 */
package app.injection.chat;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DefaultPermissionCheckerFactory implements Factory<DefaultPermissionChecker> {

    private final Provider<Context> provider;

    public DefaultPermissionCheckerFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static DefaultPermissionCheckerFactory create(Provider<Context> provider) {
        return new DefaultPermissionCheckerFactory(provider);
    }

    public static DefaultPermissionChecker newInstance(Context context) {
        return new DefaultPermissionChecker(context);
    }

    @Override
    public DefaultPermissionChecker get() {
        return newInstance(provider.get());
    }

}
