/*
 * Supplies a RoomViewModel that needs a calendar-event existence checker, the remote config and an
 * analytics tracker. One provider per dependency is stored at construction, and get() resolves all
 * three and passes them through newInstance to the view model constructor, producing a new view
 * model on each call.
 */
package app.screens.inject;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.calendar3.CalendarEventExistenceChecker;

import config.RemoteConfig;

import analytics2.AnalyticsTracker;

@SuppressWarnings("WeakerAccess")
public final class RoomViewModelFactory implements Factory<RoomViewModel> {
    /**
     * Supplies the CalendarEventExistenceChecker, the first view model argument; the next two
     * fields supply the RemoteConfig and the AnalyticsTracker, in that order.
     */
    private final Provider<CalendarEventExistenceChecker> sourceProvider;
    private final Provider<RemoteConfig> preferencesProvider;
    private final Provider<AnalyticsTracker> dispatcherProvider;

    public RoomViewModelFactory(Provider<CalendarEventExistenceChecker> sourceProvider,
                                 Provider<RemoteConfig> preferencesProvider,
                                 Provider<AnalyticsTracker> dispatcherProvider) {
        this.sourceProvider = sourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static RoomViewModelFactory create(Provider<CalendarEventExistenceChecker>
                                                       sourceProvider,
                                               Provider<RemoteConfig> preferencesProvider,
                                               Provider<AnalyticsTracker> dispatcherProvider) {
        return new RoomViewModelFactory(sourceProvider, preferencesProvider, dispatcherProvider);
    }

    /**
     * Can be used without providers, for example when the caller already holds the three
     * dependencies.
     */
    public static RoomViewModel newInstance(CalendarEventExistenceChecker source,
                                            RemoteConfig remoteConfig,
                                            AnalyticsTracker dispatcher) {
        return new RoomViewModel(source, remoteConfig, dispatcher);
    }

    @Override
    public RoomViewModel get() {
        return newInstance(sourceProvider.get(), preferencesProvider.get(), dispatcherProvider.get());
    }
}
