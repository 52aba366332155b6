/*
 * A factory that builds a new WebAppLogin around a WebAppProvider. Each get() call resolves the
 * provider again and hands the result to the static newInstance, so the factory caches nothing.
 */
package app.auth2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<WebAppLogin> {
    private final Provider<WebAppProvider> dependencyProvider;

    public RepositoryFactory(Provider<WebAppProvider> provider) {
        this.dependencyProvider = provider;
    }

    public static RepositoryFactory create(Provider<WebAppProvider> provider) {
        return new RepositoryFactory(provider);
    }

    public static WebAppLogin newInstance(WebAppProvider webAppProvider) {
        return new WebAppLogin(webAppProvider);
    }

    @Override
    public WebAppLogin get() {
        return newInstance(this.dependencyProvider.get());
    }
}
