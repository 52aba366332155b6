package app.di.auth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import w40.c_2;

/**
 * Yields c_2 from the helper's createDefaultOptions, which is called again on every get(). c_2 is
 * the options type that AuthMapperFactory reads.
 */
public final class AuthValueFactory implements Factory<c_2> {
    private final QrCodeHelper mapper;

    public AuthValueFactory(QrCodeHelper qrCodeHelper) {
        this.mapper = qrCodeHelper;
    }

    public static AuthValueFactory create(QrCodeHelper qrCodeHelper) {
        return new AuthValueFactory(qrCodeHelper);
    }

    public static c_2 provide(QrCodeHelper qrCodeHelper) {
        return Preconditions.checkNotNullFromProvides(qrCodeHelper.createDefaultOptions());
    }

    @Override
    public c_2 get() {
        return provide(this.mapper);
    }
}
