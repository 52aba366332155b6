package app.di.auth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import w40.b_2;

import w40.c_2;

/**
 * Supplies b_2 by having the held QrCodeHelper create a client from c_2 options. The helper is
 * kept as a plain reference, and only the options come through a provider.
 */
public final class AuthMapperFactory implements Factory<b_2> {
    private final QrCodeHelper mapper;
    private final Provider<c_2> inputProvider;

    public AuthMapperFactory(QrCodeHelper qrCodeHelper, Provider<c_2> provider) {
        this.mapper = qrCodeHelper;
        this.inputProvider = provider;
    }

    public static AuthMapperFactory create(QrCodeHelper qrCodeHelper, Provider<c_2> provider) {
        return new AuthMapperFactory(qrCodeHelper, provider);
    }

    public static b_2 provide(QrCodeHelper qrCodeHelper, c_2 options) {
        return Preconditions.checkNotNullFromProvides(qrCodeHelper.createClient(options));
    }

    @Override
    public b_2 get() {
        return provide(this.mapper, this.inputProvider.get());
    }
}
