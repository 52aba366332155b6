package app.data.network;

import app.userflow.VerifyPhoneNumberUseCase;
import app.userflow.VerifySmsCodeUseCase;

import config.RemoteConfig;

import javax.inject.Provider;

/**
 * Despite its name, this factory builds PhoneVerificationViewModel.
 */
public final class ErrorReporterFactory implements dagger.internal.Factory<PhoneVerificationViewModel> {
    /**
     * settingsProvider, storageProvider and errorProvider supply RemoteConfig,
     * VerifyPhoneNumberUseCase and VerifySmsCodeUseCase, in constructor order.
     */
    private final Provider<RemoteConfig> settingsProvider;

    private final Provider<VerifyPhoneNumberUseCase> storageProvider;

    private final Provider<VerifySmsCodeUseCase> errorProvider;

    public ErrorReporterFactory(Provider<RemoteConfig> settingsProvider,
                               Provider<VerifyPhoneNumberUseCase> storageProvider,
                               Provider<VerifySmsCodeUseCase> errorProvider) {
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.errorProvider = errorProvider;
    }

    public static ErrorReporterFactory create(Provider<RemoteConfig> settingsProvider,
                                              Provider<VerifyPhoneNumberUseCase> storageProvider,
                                              Provider<VerifySmsCodeUseCase> errorProvider) {
        return new ErrorReporterFactory(settingsProvider, storageProvider, errorProvider);
    }

    public static PhoneVerificationViewModel newInstance(RemoteConfig settings, VerifyPhoneNumberUseCase storage, VerifySmsCodeUseCase error) {
        return new PhoneVerificationViewModel(settings, storage, error);
    }

    @Override
    public PhoneVerificationViewModel get() {
        // Returns a new view model per call, with its dependencies resolved in constructor order.
        return newInstance(settingsProvider.get(), storageProvider.get(), errorProvider.get());
    }
}
