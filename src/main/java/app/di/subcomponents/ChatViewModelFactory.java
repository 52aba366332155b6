/*
 * Builds a ScheduleViewModel from seven dependencies: schedule tabs, a recommendation check, user
 * loading, a timeslot fetch-and-save, track refresh, a location source and RemoteConfig. The
 * constructor and create only store the providers. Each get() resolves all seven in that order and
 * hands them to newInstance, which calls the view model constructor, so every request yields a new
 * view model. Callers that already hold the dependencies can call newInstance directly.
 */
package app.di.subcomponents;

import dagger.internal.Factory;

import app.data.source.FetchAndSaveTimeslotsUseCase;

import app.schedule.track.ScheduleTrackRefresher;

import app.schedule2.HasRecommendedUseCase;

import app.schedule2.ScheduleTabsUseCase;

import app.userflow.LoadUserUseCase;

import app.location2.LocationSource;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Factory<ScheduleViewModel> {
    /**
     * Position, which matches newInstance's parameter list, ties each provider to its argument
     * rather than the field name. For example, cacheProvider gives ScheduleTabsUseCase,
     * analyticsProvider gives ScheduleTrackRefresher and notifierProvider gives LocationSource.
     */
    private final Provider<ScheduleTabsUseCase> cacheProvider;
    private final Provider<HasRecommendedUseCase> repositoryProvider;
    private final Provider<LoadUserUseCase> dataSourceProvider;
    private final Provider<FetchAndSaveTimeslotsUseCase> settingsProvider;
    private final Provider<ScheduleTrackRefresher> analyticsProvider;
    private final Provider<LocationSource> notifierProvider;
    private final Provider<RemoteConfig> sessionProvider;

    public ChatViewModelFactory(Provider<ScheduleTabsUseCase> provider, Provider<HasRecommendedUseCase> provider2, Provider<LoadUserUseCase> provider3, Provider<FetchAndSaveTimeslotsUseCase> provider4, Provider<ScheduleTrackRefresher> provider5, Provider<LocationSource> provider6, Provider<RemoteConfig> provider7) {
        this.cacheProvider = provider;
        this.repositoryProvider = provider2;
        this.dataSourceProvider = provider3;
        this.settingsProvider = provider4;
        this.analyticsProvider = provider5;
        this.notifierProvider = provider6;
        this.sessionProvider = provider7;
    }

    public static ChatViewModelFactory create(Provider<ScheduleTabsUseCase> provider, Provider<HasRecommendedUseCase> provider2, Provider<LoadUserUseCase> provider3, Provider<FetchAndSaveTimeslotsUseCase> provider4, Provider<ScheduleTrackRefresher> provider5, Provider<LocationSource> provider6, Provider<RemoteConfig> provider7) {
        return new ChatViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ScheduleViewModel newInstance(ScheduleTabsUseCase scheduleTabsUseCase, HasRecommendedUseCase hasRecommendedUseCase, LoadUserUseCase loadUserUseCase, FetchAndSaveTimeslotsUseCase fetchAndSaveTimeslotsUseCase, ScheduleTrackRefresher scheduleTrackRefresher, LocationSource locationSource, RemoteConfig remoteConfig) {
        return new ScheduleViewModel(scheduleTabsUseCase, hasRecommendedUseCase, loadUserUseCase, fetchAndSaveTimeslotsUseCase, scheduleTrackRefresher, locationSource, remoteConfig);
    }

    @Override
    public ScheduleViewModel get() {
        // All seven providers are queried before the constructor runs, so a failure in any one
        // stops the view model from being built.
        return newInstance(this.cacheProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get(), this.notifierProvider.get(), this.sessionProvider.get());
    }
}
