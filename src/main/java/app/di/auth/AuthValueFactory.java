package app.di.auth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

/**
 * Yields BarcodeScannerOptions from the helper's createDefaultOptions, which is called again on every get(). BarcodeScannerOptions is
 * the options type that AuthMapperFactory reads.
 */
public final class AuthValueFactory implements Factory<BarcodeScannerOptions> {
    private final QrCodeHelper mapper;

    public AuthValueFactory(QrCodeHelper qrCodeHelper) {
        this.mapper = qrCodeHelper;
    }

    public static AuthValueFactory create(QrCodeHelper qrCodeHelper) {
        return new AuthValueFactory(qrCodeHelper);
    }

    public static BarcodeScannerOptions provide(QrCodeHelper qrCodeHelper) {
        return Preconditions.checkNotNullFromProvides(qrCodeHelper.getDefaultOptions());
    }

    @Override
    public BarcodeScannerOptions get() {
        return provide(this.mapper);
    }
}
