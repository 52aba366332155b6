package app.di.auth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

/**
 * Supplies BarcodeScanner by having the held QrCodeHelper create a client from BarcodeScannerOptions options. The helper is
 * kept as a plain reference, and only the options come through a provider.
 */
public final class AuthMapperFactory implements Factory<BarcodeScanner> {
    private final QrCodeHelper mapper;
    private final Provider<BarcodeScannerOptions> inputProvider;

    public AuthMapperFactory(QrCodeHelper qrCodeHelper, Provider<BarcodeScannerOptions> provider) {
        this.mapper = qrCodeHelper;
        this.inputProvider = provider;
    }

    public static AuthMapperFactory create(QrCodeHelper qrCodeHelper, Provider<BarcodeScannerOptions> provider) {
        return new AuthMapperFactory(qrCodeHelper, provider);
    }

    public static BarcodeScanner provide(QrCodeHelper qrCodeHelper, BarcodeScannerOptions options) {
        return Preconditions.checkNotNullFromProvides(qrCodeHelper.createClient(options));
    }

    @Override
    public BarcodeScanner get() {
        return provide(this.mapper, this.inputProvider.get());
    }
}
