/*
 * Supplies a JoinRoomViewModel built from five join-room use cases: the plain one and the
 * calendar-event, location, timeslot and schedule-track variants. The instance holds one provider
 * per use case, and get() resolves all five and forwards them to newInstance, which passes them to
 * the view model constructor in a fixed order. create() and the constructor only store the
 * providers, so no use case is obtained until get() runs.
 */
package app.screens.inject;

import app.roomjoin.JoinRoomUseCase;

import app.roomjoin.JoinRoomWithCalendarEventUseCase;

import app.roomjoin.JoinRoomWithLocationUseCase;

import app.roomjoin.JoinRoomWithTimeslotUseCase;

import app.roomjoin.JoinRoomWithScheduleTrackUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class JoinRoomViewModelFactory implements Factory<JoinRoomViewModel> {
    /**
     * Each field is tied to a use case by its declared Provider type, not by its name: this one
     * supplies JoinRoomUseCase, the first view model argument.
     */
    private final Provider<JoinRoomUseCase> repositoryProvider;
    private final Provider<JoinRoomWithCalendarEventUseCase> sessionProvider;
    private final Provider<JoinRoomWithLocationUseCase> cacheProvider;
    private final Provider<JoinRoomWithTimeslotUseCase> clockProvider;
    private final Provider<JoinRoomWithScheduleTrackUseCase> configProvider;

    public JoinRoomViewModelFactory(
            Provider<JoinRoomUseCase> repositoryProvider,
            Provider<JoinRoomWithCalendarEventUseCase> sessionProvider,
            Provider<JoinRoomWithLocationUseCase> cacheProvider,
            Provider<JoinRoomWithTimeslotUseCase> clockProvider,
            Provider<JoinRoomWithScheduleTrackUseCase> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static JoinRoomViewModelFactory create(
            Provider<JoinRoomUseCase> repositoryProvider,
            Provider<JoinRoomWithCalendarEventUseCase> sessionProvider,
            Provider<JoinRoomWithLocationUseCase> cacheProvider,
            Provider<JoinRoomWithTimeslotUseCase> clockProvider,
            Provider<JoinRoomWithScheduleTrackUseCase> configProvider) {
        return new JoinRoomViewModelFactory(repositoryProvider, sessionProvider, cacheProvider, clockProvider, configProvider);
    }

    /**
     * Argument order matches JoinRoomViewModel's constructor: plain, calendar event, location,
     * timeslot, schedule track. Because all five types differ, a call with arguments out of order
     * fails to compile rather than swapping use cases.
     */
    public static JoinRoomViewModel newInstance(JoinRoomUseCase repository,
                                                    JoinRoomWithCalendarEventUseCase session,
                                                    JoinRoomWithLocationUseCase cache,
                                                    JoinRoomWithTimeslotUseCase clock,
                                                    JoinRoomWithScheduleTrackUseCase config) {
        return new JoinRoomViewModel(repository, session, cache, clock, config);
    }

    @Override
    public JoinRoomViewModel get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get(),
                cacheProvider.get(), clockProvider.get(), configProvider.get());
    }
}
