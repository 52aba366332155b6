package app.ui.screen;

import a60.d_2;

import android.content.res.Resources;

import app.analytics.FirebaseAnalyticTracker;

import app.attendance.InvitationsFetcher;

import app.di.usecases.TimeZoneProvider;

import app.location2.GetLocationsUseCase;

import app.userflow.CurrentUserUseCase;

import app.value.ValueHolder;

import app.calendar3.AttendanceFetcher;

import app.calendar3.CalendarEventOptionalFetcher;

import app.calendar3.CreateCalendarEventUseCase;

import app.calendar3.UpdateCalendarEventUseCase;

import com.sylebex.data.DateUtils;

import config.RemoteConfig;

import n70.a_2;

/**
 * Builds a new CalendarEventEditViewModel on every get() call, fetching all thirteen dependencies
 * each time.
 */
public final class ScreenFactory implements d_2<CalendarEventEditViewModel> {
    private final a_2<DateUtils> dateUtilsProvider;

    private final a_2<RemoteConfig> remoteConfigProvider;

    private final a_2<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider;

    private final a_2<CurrentUserUseCase> currentUserUseCaseProvider;

    private final a_2<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider;

    private final a_2<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider;

    private final a_2<GetLocationsUseCase> getLocationsUseCaseProvider;

    private final a_2<AttendanceFetcher> attendanceFetcherProvider;

    private final a_2<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider;

    private final a_2<ValueHolder<String>> stringListProvider;

    private final a_2<TimeZoneProvider> timeZoneProviderProvider;

    private final a_2<Resources> resourcesProvider;

    private final a_2<InvitationsFetcher> invitationsFetcherProvider;

    /**
     * Only stores the suppliers; none is queried until get(), so dependency lookup is deferred to
     * that call.
     */
    public ScreenFactory(a_2<DateUtils> dateUtilsProvider, a_2<RemoteConfig> remoteConfigProvider, a_2<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider, a_2<CurrentUserUseCase> currentUserUseCaseProvider, a_2<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider, a_2<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider, a_2<GetLocationsUseCase> getLocationsUseCaseProvider, a_2<AttendanceFetcher> attendanceFetcherProvider, a_2<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider, a_2<ValueHolder<String>> stringListProvider, a_2<TimeZoneProvider> timeZoneProviderProvider, a_2<Resources> resourcesProvider, a_2<InvitationsFetcher> invitationsFetcherProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.calendarEventOptionalFetcherProvider = calendarEventOptionalFetcherProvider;
        this.currentUserUseCaseProvider = currentUserUseCaseProvider;
        this.createCalendarEventUseCaseProvider = createCalendarEventUseCaseProvider;
        this.updateCalendarEventUseCaseProvider = updateCalendarEventUseCaseProvider;
        this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
        this.attendanceFetcherProvider = attendanceFetcherProvider;
        this.firebaseAnalyticTrackerProvider = firebaseAnalyticTrackerProvider;
        this.stringListProvider = stringListProvider;
        this.timeZoneProviderProvider = timeZoneProviderProvider;
        this.resourcesProvider = resourcesProvider;
        this.invitationsFetcherProvider = invitationsFetcherProvider;
    }

    /**
     * Same as calling the constructor; the parameter order here must stay identical to it.
     */
    public static ScreenFactory create(a_2<DateUtils> dateUtilsProvider, a_2<RemoteConfig> remoteConfigProvider, a_2<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider, a_2<CurrentUserUseCase> currentUserUseCaseProvider, a_2<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider, a_2<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider, a_2<GetLocationsUseCase> getLocationsUseCaseProvider, a_2<AttendanceFetcher> attendanceFetcherProvider, a_2<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider, a_2<ValueHolder<String>> stringListProvider, a_2<TimeZoneProvider> timeZoneProviderProvider, a_2<Resources> resourcesProvider, a_2<InvitationsFetcher> invitationsFetcherProvider) {
        return new ScreenFactory(dateUtilsProvider, remoteConfigProvider, calendarEventOptionalFetcherProvider, currentUserUseCaseProvider, createCalendarEventUseCaseProvider, updateCalendarEventUseCaseProvider, getLocationsUseCaseProvider, attendanceFetcherProvider, firebaseAnalyticTrackerProvider, stringListProvider, timeZoneProviderProvider, resourcesProvider, invitationsFetcherProvider);
    }

    /**
     * Builds the view model from ready dependencies, bypassing the suppliers. Arguments are passed
     * through in the constructor's exact order.
     */
    public static CalendarEventEditViewModel newInstance(DateUtils dateUtils, RemoteConfig remoteConfig, CalendarEventOptionalFetcher calendarEventOptionalFetcher, CurrentUserUseCase currentUserUseCase, CreateCalendarEventUseCase createCalendarEventUseCase, UpdateCalendarEventUseCase updateCalendarEventUseCase, GetLocationsUseCase getLocationsUseCase, AttendanceFetcher attendanceFetcher, FirebaseAnalyticTracker firebaseAnalyticTracker, ValueHolder<String> stringList, TimeZoneProvider timeZoneProvider, Resources resources, InvitationsFetcher invitationsFetcher) {
        return new CalendarEventEditViewModel(dateUtils, remoteConfig, calendarEventOptionalFetcher, currentUserUseCase, createCalendarEventUseCase, updateCalendarEventUseCase, getLocationsUseCase, attendanceFetcher, firebaseAnalyticTracker, stringList, timeZoneProvider, resources, invitationsFetcher);
    }

    @Override public CalendarEventEditViewModel get() {
        // Suppliers are queried left to right in constructor parameter order. Reordering any
        // argument here would pass a dependency into the wrong constructor slot.
        return newInstance(dateUtilsProvider.get(), remoteConfigProvider.get(), calendarEventOptionalFetcherProvider.get(), currentUserUseCaseProvider.get(), createCalendarEventUseCaseProvider.get(), updateCalendarEventUseCaseProvider.get(), getLocationsUseCaseProvider.get(), attendanceFetcherProvider.get(), firebaseAnalyticTrackerProvider.get(), stringListProvider.get(), timeZoneProviderProvider.get(), resourcesProvider.get(), invitationsFetcherProvider.get());
    }
}
