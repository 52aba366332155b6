/*
 * Dagger factory that assembles a TimeslotFilterComponentUseCase from FilterOptions and six filter
 * item use cases: schedule track, date, conference topic, event format, streamed session and
 * static venue. The static create stores the seven providers, get resolves every one on each call,
 * and newInstance passes them to the component constructor in the same order. Many of these inputs
 * come from the other item factories in this package.
 */
package app.filter5;

import dagger.internal.Factory;

import filter.FilterOptions;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<TimeslotFilterComponentUseCase> {
    /**
     * Fields are declared out of order; the ordinal in each name follows the constructor
     * parameter, so fourthProvider is the event format use case, the fifth parameter overall.
     */
    private final Provider<EventFormatFilterItemUseCase> fourthProvider;
    private final Provider<FilterOptions> helperProvider;
    private final Provider<ScheduleTrackFilterItemUseCase> firstProvider;
    private final Provider<StreamedSessionFilterItemUseCase> fifthProvider;
    /**
     * sixthProvider holds the StaticVenueFilterItemUseCase, which is the last constructor
     * parameter.
     */
    private final Provider<StaticVenueFilterItemUseCase> sixthProvider;
    private final Provider<DateFilterItemUseCase> secondProvider;
    private final Provider<ConferenceTopicFilterItemUseCase> thirdProvider;

    public ScreenFactory(Provider<FilterOptions> provider, Provider<ScheduleTrackFilterItemUseCase> provider2, Provider<DateFilterItemUseCase> provider3, Provider<ConferenceTopicFilterItemUseCase> provider4, Provider<EventFormatFilterItemUseCase> provider5, Provider<StreamedSessionFilterItemUseCase> provider6, Provider<StaticVenueFilterItemUseCase> provider7) {
        this.helperProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider4;
        this.fourthProvider = provider5;
        this.fifthProvider = provider6;
        this.sixthProvider = provider7;
    }

    public static ScreenFactory create(Provider<FilterOptions> provider, Provider<ScheduleTrackFilterItemUseCase> provider2, Provider<DateFilterItemUseCase> provider3, Provider<ConferenceTopicFilterItemUseCase> provider4, Provider<EventFormatFilterItemUseCase> provider5, Provider<StreamedSessionFilterItemUseCase> provider6, Provider<StaticVenueFilterItemUseCase> provider7) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static TimeslotFilterComponentUseCase newInstance(FilterOptions filterOptions, ScheduleTrackFilterItemUseCase scheduleTrackFilterItemUseCase, DateFilterItemUseCase dateFilterItemUseCase, ConferenceTopicFilterItemUseCase conferenceTopicFilterItemUseCase, EventFormatFilterItemUseCase eventFormatFilterItemUseCase, StreamedSessionFilterItemUseCase streamedSessionFilterItemUseCase, StaticVenueFilterItemUseCase staticVenueFilterItemUseCase) {
        return new TimeslotFilterComponentUseCase(filterOptions, scheduleTrackFilterItemUseCase, dateFilterItemUseCase, conferenceTopicFilterItemUseCase, eventFormatFilterItemUseCase, streamedSessionFilterItemUseCase, staticVenueFilterItemUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public TimeslotFilterComponentUseCase get() {
        // The order is FilterOptions, then first through sixth: schedule track, date, conference
        // topic, event format, streamed session and static venue. Each has a distinct type, so a
        // wrong order would not compile.
        return newInstance(this.helperProvider.get(), this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }
}
