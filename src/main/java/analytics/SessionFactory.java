/*
 * Supplies Analytics objects for dependency injection. It keeps three providers and, each time get
 * is called, pulls one value from each and passes them to the Analytics constructor. The static
 * create builds the factory, and newInstance lets a caller that already holds the three values
 * skip the providers.
 */
package analytics;

import dagger.internal.Factory;

import android.content.Context;

import app.userflow.CurrentUserUseCase;

import org.matomo.sdk.Tracker;

import javax.inject.Provider;

public final class SessionFactory implements Factory<Analytics> {
    private final Provider<Tracker> helperProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CurrentUserUseCase> configProvider;

    public SessionFactory(Provider<Tracker> helperProvider,
                                Provider<Context> contextProvider,
                                Provider<CurrentUserUseCase> configProvider) {
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static SessionFactory create(Provider<Tracker> helperProvider,
                                              Provider<Context> contextProvider,
                                              Provider<CurrentUserUseCase> configProvider) {
        return new SessionFactory(helperProvider, contextProvider, configProvider);
    }

    public static Analytics newInstance(Tracker helper, Context context, CurrentUserUseCase config) {
        return new Analytics(helper, context, config);
    }

    @Override
    public Analytics get() {
        // The providers are read in the constructor's argument order: the Tracker first, then the
        // Context, then the CurrentUserUseCase. Every call builds a new Analytics.
        return newInstance(helperProvider.get(), contextProvider.get(), configProvider.get());
    }
}
