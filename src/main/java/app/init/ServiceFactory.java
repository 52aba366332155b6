package app.init;

import dagger.internal.Factory;

import app.userflow.OptionalUserUseCase;

import javax.inject.Provider;

import z8.f_2;

/**
 * Builds a UserAnalyticsInitializer from an f_2 value and the optional-user use case.
 */
public final class ServiceFactory implements Factory<UserAnalyticsInitializer> {
    private final Provider<f_2> fileProvider;
    private final Provider<OptionalUserUseCase> loggerProvider;

    public ServiceFactory(Provider<f_2> fileLoggerProvider, Provider<OptionalUserUseCase> optionalUserUseCaseProvider) {
        this.fileProvider = fileLoggerProvider;
        this.loggerProvider = optionalUserUseCaseProvider;
    }

    public static ServiceFactory create(Provider<f_2> fileLoggerProvider, Provider<OptionalUserUseCase> optionalUserUseCaseProvider) {
        return new ServiceFactory(fileLoggerProvider, optionalUserUseCaseProvider);
    }

    public static UserAnalyticsInitializer newInstance(f_2 fileLogger, OptionalUserUseCase optionalUser) {
        return new UserAnalyticsInitializer(fileLogger, optionalUser);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public UserAnalyticsInitializer get() {
        // fileProvider supplies the f_2 value and loggerProvider the OptionalUserUseCase. Both are
        // read again on every call.
        return newInstance(this.fileProvider.get(), this.loggerProvider.get());
    }
}
