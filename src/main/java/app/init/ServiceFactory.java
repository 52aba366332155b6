package app.init;

import a60.d_2;

import app.userflow.OptionalUserUseCase;

import n70.a_2;

import z8.f_2;

/**
 * Builds a UserAnalyticsInitializer from an f_2 value and the optional-user use case.
 */
public final class ServiceFactory implements d_2<UserAnalyticsInitializer> {
    private final a_2<f_2> fileProvider;
    private final a_2<OptionalUserUseCase> loggerProvider;

    public ServiceFactory(a_2<f_2> fileLoggerProvider, a_2<OptionalUserUseCase> optionalUserUseCaseProvider) {
        this.fileProvider = fileLoggerProvider;
        this.loggerProvider = optionalUserUseCaseProvider;
    }

    public static ServiceFactory create(a_2<f_2> fileLoggerProvider, a_2<OptionalUserUseCase> optionalUserUseCaseProvider) {
        return new ServiceFactory(fileLoggerProvider, optionalUserUseCaseProvider);
    }

    public static UserAnalyticsInitializer newInstance(f_2 fileLogger, OptionalUserUseCase optionalUser) {
        return new UserAnalyticsInitializer(fileLogger, optionalUser);
    }

    @Override // a60.d_2, n70.a_2
    public UserAnalyticsInitializer get() {
        // fileProvider supplies the f_2 value and loggerProvider the OptionalUserUseCase. Both are
        // read again on every call.
        return newInstance(this.fileProvider.get(), this.loggerProvider.get());
    }
}
