package app.filter5;

import a60.d_2;

import filter.FilterOptions;

import n70.a_2;

public final class ScreenFactory implements d_2<TimeslotFilterComponentUseCase> {
    private final a_2<EventFormatFilterItemUseCase> fourthProvider;
    private final a_2<FilterOptions> helperProvider;
    private final a_2<ScheduleTrackFilterItemUseCase> firstProvider;
    private final a_2<StreamedSessionFilterItemUseCase> fifthProvider;
    private final a_2<StaticVenueFilterItemUseCase> sixthProvider;
    private final a_2<DateFilterItemUseCase> secondProvider;
    private final a_2<ConferenceTopicFilterItemUseCase> thirdProvider;

    /**
     * FilterOptions goes to helperProvider. The next six arguments go, in order, to firstProvider
     * through sixthProvider: schedule track, date, conference topic, event format, streamed
     * session, then static venue.
     */
    public ScreenFactory(a_2<FilterOptions> provider, a_2<ScheduleTrackFilterItemUseCase> provider2, a_2<DateFilterItemUseCase> provider3, a_2<ConferenceTopicFilterItemUseCase> provider4, a_2<EventFormatFilterItemUseCase> provider5, a_2<StreamedSessionFilterItemUseCase> provider6, a_2<StaticVenueFilterItemUseCase> provider7) {
        this.helperProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider4;
        this.fourthProvider = provider5;
        this.fifthProvider = provider6;
        this.sixthProvider = provider7;
    }

    public static ScreenFactory create(a_2<FilterOptions> provider, a_2<ScheduleTrackFilterItemUseCase> provider2, a_2<DateFilterItemUseCase> provider3, a_2<ConferenceTopicFilterItemUseCase> provider4, a_2<EventFormatFilterItemUseCase> provider5, a_2<StreamedSessionFilterItemUseCase> provider6, a_2<StaticVenueFilterItemUseCase> provider7) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static TimeslotFilterComponentUseCase newInstance(FilterOptions filterOptions, ScheduleTrackFilterItemUseCase scheduleTrackFilterItemUseCase, DateFilterItemUseCase dateFilterItemUseCase, ConferenceTopicFilterItemUseCase conferenceTopicFilterItemUseCase, EventFormatFilterItemUseCase eventFormatFilterItemUseCase, StreamedSessionFilterItemUseCase streamedSessionFilterItemUseCase, StaticVenueFilterItemUseCase staticVenueFilterItemUseCase) {
        return new TimeslotFilterComponentUseCase(filterOptions, scheduleTrackFilterItemUseCase, dateFilterItemUseCase, conferenceTopicFilterItemUseCase, eventFormatFilterItemUseCase, streamedSessionFilterItemUseCase, staticVenueFilterItemUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public TimeslotFilterComponentUseCase get() {
        // This argument order must match the seven-parameter constructor of
        // TimeslotFilterComponentUseCase. Every type is distinct, so a swap fails to compile
        // instead of silently passing the wrong use case.
        return newInstance(this.helperProvider.get(), this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }
}
