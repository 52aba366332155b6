package app.data;

import a60.d_2;

import app.calendar.pinning.CalendarEventPinner;
import app.calendar.pinning.UnpinCalendarEvent;
import app.data.source.FetchTimeslotsByIdUseCase;
import app.data.source.FetchTimeslotsByUserIdUseCase;
import app.userflow.CurrentUserUseCase;

import config.RemoteConfig;

import n70.a_2;

/**
 * Despite the class name, this produces RoomTimeslotListViewModel instances, a new one on every
 * get().
 */
public final class SearchFactory implements d_2<RoomTimeslotListViewModel> {
  private final a_2<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase;

  private final a_2<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase;

  private final a_2<CurrentUserUseCase> currentUserUseCase;

  private final a_2<CalendarEventPinner> calendarEventPinner;

  private final a_2<UnpinCalendarEvent> unpinCalendarEvent;

  /**
   * RemoteConfig is fetched with the rest on each get(), so a view model receives whatever this
   * handle yields when it is built.
   */
  private final a_2<RemoteConfig> remoteConfig;

  public SearchFactory(a_2<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase,
      a_2<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase,
      a_2<CurrentUserUseCase> currentUserUseCase,
      a_2<CalendarEventPinner> calendarEventPinner,
      a_2<UnpinCalendarEvent> unpinCalendarEvent, a_2<RemoteConfig> remoteConfig) {
    this.fetchTimeslotsByIdUseCase = fetchTimeslotsByIdUseCase;
    this.fetchTimeslotsByUserIdUseCase = fetchTimeslotsByUserIdUseCase;
    this.currentUserUseCase = currentUserUseCase;
    this.calendarEventPinner = calendarEventPinner;
    this.unpinCalendarEvent = unpinCalendarEvent;
    this.remoteConfig = remoteConfig;
  }

  public static SearchFactory create(a_2<FetchTimeslotsByIdUseCase> fetchTimeslotsByIdUseCase,
      a_2<FetchTimeslotsByUserIdUseCase> fetchTimeslotsByUserIdUseCase,
      a_2<CurrentUserUseCase> currentUserUseCase,
      a_2<CalendarEventPinner> calendarEventPinner,
      a_2<UnpinCalendarEvent> unpinCalendarEvent, a_2<RemoteConfig> remoteConfig) {
    return new SearchFactory(fetchTimeslotsByIdUseCase, fetchTimeslotsByUserIdUseCase, currentUserUseCase, calendarEventPinner, unpinCalendarEvent, remoteConfig);
  }

  /**
   * Six arguments in constructor order; pinning and unpinning are separate dependencies, and both
   * must be supplied.
   */
  public static RoomTimeslotListViewModel provide(FetchTimeslotsByIdUseCase fetchTimeslotsByIdUseCase,
      FetchTimeslotsByUserIdUseCase fetchTimeslotsByUserIdUseCase,
      CurrentUserUseCase currentUserUseCase, CalendarEventPinner calendarEventPinner,
      UnpinCalendarEvent unpinCalendarEvent, RemoteConfig remoteConfig) {
    return new RoomTimeslotListViewModel(fetchTimeslotsByIdUseCase, fetchTimeslotsByUserIdUseCase, currentUserUseCase, calendarEventPinner, unpinCalendarEvent, remoteConfig);
  }

  @Override
  public RoomTimeslotListViewModel get() {
    // All six handles are fetched left to right before construction. If one throws, no view model
    // is made and the handles after it are not fetched.
    return provide(fetchTimeslotsByIdUseCase.get(), fetchTimeslotsByUserIdUseCase.get(), currentUserUseCase.get(), calendarEventPinner.get(), unpinCalendarEvent.get(), remoteConfig.get());
  }
}
