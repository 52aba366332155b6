/*
 * Builds a CalendarEventEditViewModel from thirteen dependencies, including date and time-zone
 * helpers, remote config, user, location, attendance and invitation lookups, event create and
 * update use cases, analytics, a string holder and Android Resources. Each dependency has its own
 * provider field. The constructor and create only store the providers. get() resolves all thirteen
 * and passes them to newInstance, which forwards them unchanged to the view model constructor. As
 * a result, every get() call builds a new view model.
 */
package app.ui.screen;

import dagger.internal.Factory;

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

import javax.inject.Provider;

/**
 * The factory keeps providers rather than instances, so each get() builds against whatever the
 * providers return at that moment.
 */
public final class ScreenFactory implements Factory<CalendarEventEditViewModel> {
    /**
     * These fields are final and set once in the constructor. There is one field per view-model
     * constructor parameter, declared in the same order.
     */
    private final Provider<DateUtils> dateUtilsProvider;

    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider;

    private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

    private final Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider;

    private final Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider;

    private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

    private final Provider<AttendanceFetcher> attendanceFetcherProvider;

    private final Provider<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider;

    /**
     * Supplies a ValueHolder<String>, which becomes the view model's tenth constructor argument.
     */
    private final Provider<ValueHolder<String>> stringListProvider;

    private final Provider<TimeZoneProvider> timeZoneProviderProvider;

    /**
     * Android Resources reach the view model through this provider, which get() reads again on
     * every call like the others.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<InvitationsFetcher> invitationsFetcherProvider;

    /**
     * Takes the thirteen providers in the order newInstance expects and only stores them. No
     * provider is read here, so building the factory triggers no dependency lookups.
     */
    public ScreenFactory(Provider<DateUtils> dateUtilsProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider, Provider<CurrentUserUseCase> currentUserUseCaseProvider, Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider, Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider, Provider<AttendanceFetcher> attendanceFetcherProvider, Provider<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider, Provider<ValueHolder<String>> stringListProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<Resources> resourcesProvider, Provider<InvitationsFetcher> invitationsFetcherProvider) {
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
     * Static twin of the constructor, taking the same parameters in the same order.
     */
    public static ScreenFactory create(Provider<DateUtils> dateUtilsProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<CalendarEventOptionalFetcher> calendarEventOptionalFetcherProvider, Provider<CurrentUserUseCase> currentUserUseCaseProvider, Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider, Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider, Provider<AttendanceFetcher> attendanceFetcherProvider, Provider<FirebaseAnalyticTracker> firebaseAnalyticTrackerProvider, Provider<ValueHolder<String>> stringListProvider, Provider<TimeZoneProvider> timeZoneProviderProvider, Provider<Resources> resourcesProvider, Provider<InvitationsFetcher> invitationsFetcherProvider) {
        return new ScreenFactory(dateUtilsProvider, remoteConfigProvider, calendarEventOptionalFetcherProvider, currentUserUseCaseProvider, createCalendarEventUseCaseProvider, updateCalendarEventUseCaseProvider, getLocationsUseCaseProvider, attendanceFetcherProvider, firebaseAnalyticTrackerProvider, stringListProvider, timeZoneProviderProvider, resourcesProvider, invitationsFetcherProvider);
    }

    /**
     * Forwards its arguments unchanged and in order to the view model constructor, so code with
     * ready dependencies can build a view model without providers. Adding a view-model constructor
     * parameter means adding a parameter here, a provider field, and matching slots in the
     * constructor, create and get().
     */
    public static CalendarEventEditViewModel newInstance(DateUtils dateUtils, RemoteConfig remoteConfig, CalendarEventOptionalFetcher calendarEventOptionalFetcher, CurrentUserUseCase currentUserUseCase, CreateCalendarEventUseCase createCalendarEventUseCase, UpdateCalendarEventUseCase updateCalendarEventUseCase, GetLocationsUseCase getLocationsUseCase, AttendanceFetcher attendanceFetcher, FirebaseAnalyticTracker firebaseAnalyticTracker, ValueHolder<String> stringList, TimeZoneProvider timeZoneProvider, Resources resources, InvitationsFetcher invitationsFetcher) {
        return new CalendarEventEditViewModel(dateUtils, remoteConfig, calendarEventOptionalFetcher, currentUserUseCase, createCalendarEventUseCase, updateCalendarEventUseCase, getLocationsUseCase, attendanceFetcher, firebaseAnalyticTracker, stringList, timeZoneProvider, resources, invitationsFetcher);
    }

    @Override public CalendarEventEditViewModel get() {
        // The providers are read left to right, from dateUtilsProvider to
        // invitationsFetcherProvider. If any of them throws, evaluation stops there and no view
        // model is built.
        return newInstance(dateUtilsProvider.get(), remoteConfigProvider.get(), calendarEventOptionalFetcherProvider.get(), currentUserUseCaseProvider.get(), createCalendarEventUseCaseProvider.get(), updateCalendarEventUseCaseProvider.get(), getLocationsUseCaseProvider.get(), attendanceFetcherProvider.get(), firebaseAnalyticTrackerProvider.get(), stringListProvider.get(), timeZoneProviderProvider.get(), resourcesProvider.get(), invitationsFetcherProvider.get());
    }
}
