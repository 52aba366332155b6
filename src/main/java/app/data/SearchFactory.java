/*
 * Builds a RoomTimeslotListViewModel from six dependencies: two timeslot fetch use cases, a
 * current-user use case, pin and unpin helpers, and remote config. get resolves each Provider and
 * calls the static provide, which calls the view model constructor. No instance is cached, so each
 * get returns a new view model.
 */
package app.data;

import dagger.internal.Factory;

import app.calendar.pinning.CalendarEventPinner;
import app.calendar.pinning.UnpinCalendarEvent;
import app.data.source.FetchTimeslotsByIdUseCase;
import app.data.source.FetchTimeslotsByUserIdUseCase;
import app.userflow.CurrentUserUseCase;

import config.RemoteConfig;

import javax.inject.Provider;

public final class SearchFactory implements Factory<RoomTimeslotListViewModel> {
  private final Provider<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase;

  private final Provider<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase;

  private final Provider<CurrentUserUseCase> currentUserUseCase;

  private final Provider<CalendarEventPinner> calendarEventPinner;

  private final Provider<UnpinCalendarEvent> unpinCalendarEvent;

  private final Provider<RemoteConfig> remoteConfig;

  public SearchFactory(Provider<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase,
      Provider<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase,
      Provider<CurrentUserUseCase> currentUserUseCase,
      Provider<CalendarEventPinner> calendarEventPinner,
      Provider<UnpinCalendarEvent> unpinCalendarEvent, Provider<RemoteConfig> remoteConfig) {
    this.fetchTimeslotsByIdUseCase = fetchTimeslotsByIdUseCase;
    this.fetchTimeslotsByUserIdUseCase = fetchTimeslotsByUserIdUseCase;
    this.currentUserUseCase = currentUserUseCase;
    this.calendarEventPinner = calendarEventPinner;
    this.unpinCalendarEvent = unpinCalendarEvent;
    this.remoteConfig = remoteConfig;
  }

  public static SearchFactory create(Provider<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase,
      Provider<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase,
      Provider<CurrentUserUseCase> currentUserUseCase,
      Provider<CalendarEventPinner> calendarEventPinner,
      Provider<UnpinCalendarEvent> unpinCalendarEvent, Provider<RemoteConfig> remoteConfig) {
    return new SearchFactory(fetchTimeslotsByIdUseCase, fetchTimeslotsByUserIdUseCase, currentUserUseCase, calendarEventPinner, unpinCalendarEvent, remoteConfig);
  }

  /**
   * Callers pass the by-id use case first, but the constructor call below passes the by-user-id
   * use case first, so the order of those two differs between provide's parameters and the
   * constructor's arguments. Keep that in mind when adding or reordering parameters.
   */
  public static RoomTimeslotListViewModel provide(FetchTimeslotsByIdUseCase fetchTimeslotsByIdUseCase,
      FetchTimeslotsByUserIdUseCase fetchTimeslotsByUserIdUseCase,
      CurrentUserUseCase currentUserUseCase, CalendarEventPinner calendarEventPinner,
      UnpinCalendarEvent unpinCalendarEvent, RemoteConfig remoteConfig) {
    // The other four arguments keep the same order as provide's parameters.
    return new RoomTimeslotListViewModel(fetchTimeslotsByUserIdUseCase, fetchTimeslotsByIdUseCase, currentUserUseCase, calendarEventPinner, unpinCalendarEvent, remoteConfig);
  }

  /**
   * get passes the providers' values in provide's parameter order, by-id first, so the order
   * changes only once, inside provide.
   */
  @Override
  public RoomTimeslotListViewModel get() {
    return provide(fetchTimeslotsByIdUseCase.get(), fetchTimeslotsByUserIdUseCase.get(), currentUserUseCase.get(), calendarEventPinner.get(), unpinCalendarEvent.get(), remoteConfig.get());
  }
}
