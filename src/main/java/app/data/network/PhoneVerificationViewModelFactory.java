/*
 * Holds providers for a RemoteConfig and for the two verification use cases. On each get it reads
 * one value from each provider and passes them, in that order, to the PhoneVerificationViewModel
 * constructor through newInstance. create is a static shortcut for the constructor, and
 * newInstance serves callers that already hold the three values.
 */
package app.data.network;

import app.userflow.VerifyPhoneNumberUseCase;
import app.userflow.VerifySmsCodeUseCase;

import config.RemoteConfig;

import javax.inject.Provider;

/**
 * This factory builds PhoneVerificationViewModel.
 */
public final class PhoneVerificationViewModelFactory implements dagger.internal.Factory<PhoneVerificationViewModel> {
    private final Provider<RemoteConfig> settingsProvider;

    private final Provider<VerifyPhoneNumberUseCase> storageProvider;

    private final Provider<VerifySmsCodeUseCase> errorProvider;

    /**
     * Only stores the providers. Nothing is fetched until get, so a provider that fails does so
     * when a view model is requested, not when the factory is built.
     */
    public PhoneVerificationViewModelFactory(Provider<RemoteConfig> settingsProvider,
                               Provider<VerifyPhoneNumberUseCase> storageProvider,
                               Provider<VerifySmsCodeUseCase> errorProvider) {
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.errorProvider = errorProvider;
    }

    public static PhoneVerificationViewModelFactory create(Provider<RemoteConfig> settingsProvider,
                                              Provider<VerifyPhoneNumberUseCase> storageProvider,
                                              Provider<VerifySmsCodeUseCase> errorProvider) {
        return new PhoneVerificationViewModelFactory(settingsProvider, storageProvider, errorProvider);
    }

    public static PhoneVerificationViewModel newInstance(RemoteConfig settings, VerifyPhoneNumberUseCase storage, VerifySmsCodeUseCase error) {
        return new PhoneVerificationViewModel(settings, storage, error);
    }

    @Override
    public PhoneVerificationViewModel get() {
        // Reads each provider once, settings first and errorProvider last, and returns a new view
        // model on every call.
        return newInstance(settingsProvider.get(), storageProvider.get(), errorProvider.get());
    }
}
