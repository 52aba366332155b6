/*
 * Field injectors for ScheduleDetailsPresenter: each static method stores one collaborator
 * (routers, delegates, config, analytics, event store, location mapper) in the presenter field of
 * the same role. No method reads another field or depends on call order. The fields are written
 * directly, so they must stay visible to this package. Several field names differ from the type
 * they receive, so a field name is no guide to its type here.
 */
package app.chat.injection;

import app.activity.ProfileNavigator;
import app.calendar.AppLink;
import app.calendar.pins.PinCalendarEventView;
import app.calls.joinrequest.JoinRequestView;
import app.chat.navigation.ChannelNavigator;
import config.RemoteConfig;
import app.di.context.Navigator;
import app.location2.LocationMapper;
import app.mvp.ViewPresenter;
import app.timeslot.analytics.TimeslotAnalytics;
import app.ui.binding.SearchLauncher;
import app.schedule.navigation.ScheduleNavigator;
import app.ui2.ErrorReporter;
import attendance.model.Attendance;
import app.calendar3.CalendarEventStore;
import schedule2.TimedEvent;

import java.util.List;

public final class SetterMembersInjector<T, T2> {
    /**
     * The field calendarEventProviderContract receives a CalendarEventStore.
     */
    public static <T, T2> void injectCalendarEventProviderContract(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, CalendarEventStore calendarEventStore) {
        scheduleDetailsPresenter.calendarEventProviderContract = calendarEventStore;
    }

    public static <T, T2> void injectChatRouter(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ChannelNavigator channelNavigator) {
        scheduleDetailsPresenter.chatRouter = channelNavigator;
    }

    /**
     * The chat delegate takes a list of Attendance and reports through an ErrorReporter.
     */
    public static <T, T2> void injectChatDelegate(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ViewPresenter<List<Attendance>, ErrorReporter> viewPresenter) {
        scheduleDetailsPresenter.chatDelegate = viewPresenter;
    }

    /**
     * The field getLocationUiElementUseCase holds a LocationMapper, not a use case type.
     */
    public static <T, T2> void injectLocationUiElementUseCase(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, LocationMapper locationMapper) {
        scheduleDetailsPresenter.getLocationUiElementUseCase = locationMapper;
    }

    /**
     * The reminder router is the general Navigator type, not a dedicated reminder navigator.
     */
    public static <T, T2> void injectReminderRouter(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, Navigator navigator) {
        scheduleDetailsPresenter.reminderRouter = navigator;
    }

    public static <T, T2> void injectJoinCallDelegate(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ViewPresenter<AppLink, JoinRequestView> viewPresenter) {
        scheduleDetailsPresenter.joinCallDelegate = viewPresenter;
    }

    /**
     * injectPinDelegate and injectUnpinDelegate take the same ViewPresenter<TimedEvent,
     * PinCalendarEventView> type, so the compiler cannot catch a pin delegate passed to the unpin
     * method or the other way round; callers must keep them apart.
     */
    public static <T, T2> void injectPinDelegate(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ViewPresenter<TimedEvent, PinCalendarEventView> viewPresenter) {
        scheduleDetailsPresenter.pinDelegate = viewPresenter;
    }

    public static <T, T2> void injectProfileRouter(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ProfileNavigator profileNavigator) {
        scheduleDetailsPresenter.profileRouter = profileNavigator;
    }

    public static <T, T2> void injectRemoteConfigController(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, RemoteConfig remoteConfig) {
        scheduleDetailsPresenter.remoteConfigController = remoteConfig;
    }

    public static <T, T2> void injectScheduleRouter(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ScheduleNavigator scheduleNavigator) {
        scheduleDetailsPresenter.scheduleRouter = scheduleNavigator;
    }

    public static <T, T2> void injectSearchRouter(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, SearchLauncher searchLauncher) {
        scheduleDetailsPresenter.searchRouter = searchLauncher;
    }

    /**
     * The field timeslotMatomoAnalytics receives a TimeslotAnalytics.
     */
    public static <T, T2> void injectTimeslotMatomoAnalytics(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, TimeslotAnalytics timeslotAnalytics) {
        scheduleDetailsPresenter.timeslotMatomoAnalytics = timeslotAnalytics;
    }

    /**
     * Takes the same type as injectPinDelegate but writes the separate unpinDelegate field.
     */
    public static <T, T2> void injectUnpinDelegate(ScheduleDetailsPresenter<T, T2> scheduleDetailsPresenter, ViewPresenter<TimedEvent, PinCalendarEventView> viewPresenter) {
        scheduleDetailsPresenter.unpinDelegate = viewPresenter;
    }
}
