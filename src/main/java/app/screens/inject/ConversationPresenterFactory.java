package app.screens.inject;

import app.roomjoin.JoinRoomUseCase;

import app.roomjoin.JoinRoomWithCalendarEventUseCase;

import app.roomjoin.JoinRoomWithLocationUseCase;

import app.roomjoin.JoinRoomWithTimeslotUseCase;

import app.roomjoin.JoinRoomWithScheduleTrackUseCase;

import n70.a_2;

import a60.d_2;

@SuppressWarnings("WeakerAccess")
public final class ConversationPresenterFactory implements d_2<JoinRoomViewModel> {
    private final a_2<JoinRoomUseCase> repositoryProvider;
    private final a_2<JoinRoomWithCalendarEventUseCase> sessionProvider;
    private final a_2<JoinRoomWithLocationUseCase> cacheProvider;
    private final a_2<JoinRoomWithTimeslotUseCase> clockProvider;
    /**
     * Field names do not match their types. sessionProvider holds the calendar-event use case,
     * cacheProvider the location one, clockProvider the timeslot one, configProvider the
     * schedule-track one.
     */
    private final a_2<JoinRoomWithScheduleTrackUseCase> configProvider;

    public ConversationPresenterFactory(
            a_2<JoinRoomUseCase> repositoryProvider,
            a_2<JoinRoomWithCalendarEventUseCase> sessionProvider,
            a_2<JoinRoomWithLocationUseCase> cacheProvider,
            a_2<JoinRoomWithTimeslotUseCase> clockProvider,
            a_2<JoinRoomWithScheduleTrackUseCase> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static ConversationPresenterFactory create(
            a_2<JoinRoomUseCase> repositoryProvider,
            a_2<JoinRoomWithCalendarEventUseCase> sessionProvider,
            a_2<JoinRoomWithLocationUseCase> cacheProvider,
            a_2<JoinRoomWithTimeslotUseCase> clockProvider,
            a_2<JoinRoomWithScheduleTrackUseCase> configProvider) {
        return new ConversationPresenterFactory(repositoryProvider, sessionProvider, cacheProvider, clockProvider, configProvider);
    }

    public static JoinRoomViewModel newInstance(JoinRoomUseCase repository,
                                                    JoinRoomWithCalendarEventUseCase session,
                                                    JoinRoomWithLocationUseCase cache,
                                                    JoinRoomWithTimeslotUseCase clock,
                                                    JoinRoomWithScheduleTrackUseCase config) {
        return new JoinRoomViewModel(repository, session, cache, clock, config);
    }

    @Override
    public JoinRoomViewModel get() {
        // All five types are distinct, so a reordered argument fails to compile.
        return newInstance(repositoryProvider.get(), sessionProvider.get(),
                cacheProvider.get(), clockProvider.get(), configProvider.get());
    }
}
