package app.di.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import w40.b_2;

/**
 * Builds a QrFinderAnalyzer around a b_2 client, the type AuthMapperFactory produces. Each get()
 * resolves the client and constructs a new analyzer.
 */
public final class AuthTokenFactory implements Factory<QrFinderAnalyzer> {
    private final Provider<b_2> inputProvider;

    public AuthTokenFactory(Provider<b_2> provider) {
        this.inputProvider = provider;
    }

    public static AuthTokenFactory create(Provider<b_2> provider) {
        return new AuthTokenFactory(provider);
    }

    public static QrFinderAnalyzer newInstance(b_2 client) {
        return new QrFinderAnalyzer(client);
    }

    @Override
    public QrFinderAnalyzer get() {
        return newInstance(this.inputProvider.get());
    }
}
