package app.init;

import dagger.internal.Factory;

import app.userflow.OptionalUserUseCase;

import javax.inject.Provider;

import analytics.TopicLoader;

/**
 * Builds a UserAnalyticsInitializer from the user analytics (TopicLoader) and the optional-user use case.
 */
public final class ServiceFactory implements Factory<UserAnalyticsInitializer> {
    private final Provider<TopicLoader> fileProvider;
    private final Provider<OptionalUserUseCase> loggerProvider;

    public ServiceFactory(Provider<TopicLoader> fileLoggerProvider, Provider<OptionalUserUseCase> optionalUserUseCaseProvider) {
        this.fileProvider = fileLoggerProvider;
        this.loggerProvider = optionalUserUseCaseProvider;
    }

    public static ServiceFactory create(Provider<TopicLoader> fileLoggerProvider, Provider<OptionalUserUseCase> optionalUserUseCaseProvider) {
        return new ServiceFactory(fileLoggerProvider, optionalUserUseCaseProvider);
    }

    public static UserAnalyticsInitializer newInstance(TopicLoader fileLogger, OptionalUserUseCase optionalUser) {
        return new UserAnalyticsInitializer(fileLogger, optionalUser);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public UserAnalyticsInitializer get() {
        // fileProvider supplies the user analytics and loggerProvider the OptionalUserUseCase. Both are
        // read again on every call.
        return newInstance(this.fileProvider.get(), this.loggerProvider.get());
    }
}
