package app.di.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.mlkit.vision.barcode.BarcodeScanner;

/**
 * Builds a QrFinderAnalyzer around a BarcodeScanner client, the type AuthMapperFactory produces. Each get()
 * resolves the client and constructs a new analyzer.
 */
public final class AuthTokenFactory implements Factory<QrFinderAnalyzer> {
    private final Provider<BarcodeScanner> inputProvider;

    public AuthTokenFactory(Provider<BarcodeScanner> provider) {
        this.inputProvider = provider;
    }

    public static AuthTokenFactory create(Provider<BarcodeScanner> provider) {
        return new AuthTokenFactory(provider);
    }

    public static QrFinderAnalyzer newInstance(BarcodeScanner client) {
        return new QrFinderAnalyzer(client);
    }

    @Override
    public QrFinderAnalyzer get() {
        return newInstance(this.inputProvider.get());
    }
}
