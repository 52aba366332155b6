/*
 * Static setters that give an AttendanceDetailPresenter its routers, data sources, clipboard
 * helper and remote config, each method writing a single field. Nothing is validated, so a null
 * argument is stored and a repeat call replaces the earlier value. Several parameter types differ
 * from what their field names suggest, so match each method by the type it takes.
 */
package app.profile;

import app.calendar3.CalendarEventFinder;
import calendar.editor.CalendarEventEditNavigator;
import calendar.navigation.CalendarEventNavigator;

import app.activity.ProfileNavigator;
import app.conference.data.ConferenceRepository;
import app.injection.chat.SystemIntentLauncher;
import app.schedule.navigation.ScheduleNavigator;
import app.ui.binding.SearchLauncher;

import chat.navigation.TimeslotNavigator;

import app.ui.util.ClipboardHelper;

import config.RemoteConfig;

import repository2.ConnectionRepository;

import ip.TopicsSource;

public final class ViewInjector {

    /**
     * A ConnectionRepository fills attendanceProviderContract, so attendance data read through
     * that field comes from this repository.
     */
    public static void injectAttendanceProvider(AttendanceDetailPresenter instance, ConnectionRepository repository) {
        instance.attendanceProviderContract = repository;
    }

    /**
     * Two calendar routers are kept apart: CalendarEventNavigator goes to calendarEventRouter
     * here, and CalendarEventEditNavigator goes to createCalendarEventRouter through
     * injectCreateCalendarEventRouter.
     */
    public static void injectCalendarEventRouter(AttendanceDetailPresenter instance, CalendarEventNavigator navigator) {
        instance.calendarEventRouter = navigator;
    }

    public static void injectClipboardService(AttendanceDetailPresenter instance, ClipboardHelper clipboardService) {
        instance.clipboardService = clipboardService;
    }

    public static void injectCreateCalendarEventRouter(AttendanceDetailPresenter instance, CalendarEventEditNavigator navigator) {
        instance.createCalendarEventRouter = navigator;
    }

    /**
     * The CalendarEventFinder is stored in getAgendaUseCase.
     */
    public static void injectEventFinder(AttendanceDetailPresenter instance, CalendarEventFinder eventFinder) {
        instance.getAgendaUseCase = eventFinder;
    }

    public static void injectGetTopicsUseCase(AttendanceDetailPresenter instance, TopicsSource topicsSource) {
        // The getConferenceTopicsUseCase field receives a TopicsSource.
        instance.getConferenceTopicsUseCase = topicsSource;
    }

    public static void injectProfileRouter(AttendanceDetailPresenter instance, ProfileNavigator profileNavigator) {
        instance.profileRouter = profileNavigator;
    }

    /**
     * The RemoteConfig is stored in remoteConfigController.
     */
    public static void injectRemoteConfigController(AttendanceDetailPresenter instance, RemoteConfig config) {
        instance.remoteConfigController = config;
    }

    public static void injectScheduleRouter(AttendanceDetailPresenter instance, ScheduleNavigator navigator) {
        instance.scheduleRouter = navigator;
    }

    /**
     * A ConferenceRepository fills scheduleTimeslotProviderContract, the source for timeslots.
     */
    public static void injectScheduleTimeslotProvider(AttendanceDetailPresenter instance, ConferenceRepository repository) {
        instance.scheduleTimeslotProviderContract = repository;
    }

    /**
     * The SearchLauncher is stored in searchRouter.
     */
    public static void injectSearchRouter(AttendanceDetailPresenter instance, SearchLauncher searchLauncher) {
        instance.searchRouter = searchLauncher;
    }

    /**
     * Stores the SystemIntentLauncher itself in systemRouter; no factory is involved despite the
     * method name.
     */
    public static void injectSystemRouterFactory(AttendanceDetailPresenter instance, SystemIntentLauncher router) {
        instance.systemRouter = router;
    }

    public static void injectTimeslotRouter(AttendanceDetailPresenter instance, TimeslotNavigator timeslotNavigator) {
        instance.timeslotRouter = timeslotNavigator;
    }
}
