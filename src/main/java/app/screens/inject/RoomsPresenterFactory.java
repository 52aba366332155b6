package app.screens.inject;

import a60.d_2;

import n70.a_2;

import app.calendar3.CalendarEventExistenceChecker;

import config.RemoteConfig;

import analytics2.AnalyticsTracker;

@SuppressWarnings("WeakerAccess")
public final class RoomsPresenterFactory implements d_2<RoomViewModel> {
    private final a_2<CalendarEventExistenceChecker> sourceProvider;
    private final a_2<RemoteConfig> preferencesProvider;
    private final a_2<AnalyticsTracker> dispatcherProvider;

    public RoomsPresenterFactory(a_2<CalendarEventExistenceChecker> sourceProvider,
                                 a_2<RemoteConfig> preferencesProvider,
                                 a_2<AnalyticsTracker> dispatcherProvider) {
        this.sourceProvider = sourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static RoomsPresenterFactory create(a_2<CalendarEventExistenceChecker>
                                                       sourceProvider,
                                               a_2<RemoteConfig> preferencesProvider,
                                               a_2<AnalyticsTracker> dispatcherProvider) {
        return new RoomsPresenterFactory(sourceProvider, preferencesProvider, dispatcherProvider);
    }

    public static RoomViewModel newInstance(CalendarEventExistenceChecker source,
                                            RemoteConfig remoteConfig,
                                            AnalyticsTracker dispatcher) {
        return new RoomViewModel(source, remoteConfig, dispatcher);
    }

    @Override
    public RoomViewModel get() {
        // Order is source, remote config, dispatcher, matching the RoomViewModel constructor. All
        // three types differ, so a swap fails to compile.
        return newInstance(sourceProvider.get(), preferencesProvider.get(), dispatcherProvider.get());
    }
}
