/*
 * Assigns dependencies straight into fields of a CalendarEventDetailPresenter after it is built,
 * with one static method per field. Each method writes a different field, so the calls can run in
 * any order. Calling one again replaces the earlier value, and a null argument is stored as given
 * without a check.
 */
package app.calendar.event;

import app.analytics5.CalendarEventTracker;

import app.data.source.FetchScheduleTimeslotUseCase;

import app.invitation.domain.GetInvitationsUseCase;

import app.invitation.domain.InvitationProviderContract;

import calendar.editor.CalendarEventEditNavigator;

public final class ActivityMemberInjector {
    /**
     * The field can be written directly because the presenter sits in this package and the field
     * is not private.
     */
    public static void injectCalendarEventCreateEditRouter(CalendarEventDetailPresenter instance, CalendarEventEditNavigator calendarEventCreateEditRouter) {
        instance.calendarEventCreateEditRouter = calendarEventCreateEditRouter;
    }

    public static void injectCalendarEventMatomoAnalytics(CalendarEventDetailPresenter instance, CalendarEventTracker calendarEventMatomoAnalytics) {
        instance.calendarEventMatomoAnalytics = calendarEventMatomoAnalytics;
    }

    public static void injectInvitationProviderContract(CalendarEventDetailPresenter instance,
        InvitationProviderContract invitationProviderContract) {
        instance.invitationProviderContract = invitationProviderContract;
    }

    public static void injectObserveInvitationsUseCase(CalendarEventDetailPresenter instance,
        GetInvitationsUseCase observeInvitationsUseCase) {
        instance.observeInvitationsUseCase = observeInvitationsUseCase;
    }

    public static void injectObserveScheduleTimeslotUseCase(CalendarEventDetailPresenter instance,
        FetchScheduleTimeslotUseCase observeScheduleTimeslotUseCase) {
        instance.observeScheduleTimeslotUseCase = observeScheduleTimeslotUseCase;
    }
}
