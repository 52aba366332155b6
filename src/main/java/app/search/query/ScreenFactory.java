package app.search.query;

import a60.d_2;
import app.search.attendance.AttendanceSearchUseCase;
import filter.FilterOptions;
import n70.a_2;
import app.search.timeslot.TimeslotSearchUseCase;
import app.search.tracks.ExhibitorSearchUseCase;
import app.search.tracks.PartnerSearchUseCase;
import app.search.tracks.StartupSearchUseCase;

/**
 * Builds a new CombinedSearchHandler on every get() from five search use cases plus the filter
 * options. Nothing is fetched when the factory is built; each provider is only stored.
 */
public final class ScreenFactory implements d_2<CombinedSearchHandler> {
  private final a_2<AttendanceSearchUseCase> attendanceUseCaseProvider;

  private final a_2<PartnerSearchUseCase> partnerUseCaseProvider;

  private final a_2<StartupSearchUseCase> startupUseCaseProvider;

  private final a_2<ExhibitorSearchUseCase> exhibitorUseCaseProvider;

  private final a_2<TimeslotSearchUseCase> timeslotUseCaseProvider;

  private final a_2<FilterOptions> filterOptionsProvider;

  public ScreenFactory(final a_2<AttendanceSearchUseCase> attendanceUseCaseProvider,
      final a_2<PartnerSearchUseCase> partnerUseCaseProvider,
      final a_2<StartupSearchUseCase> startupUseCaseProvider,
      final a_2<ExhibitorSearchUseCase> exhibitorUseCaseProvider,
      final a_2<TimeslotSearchUseCase> timeslotUseCaseProvider,
      final a_2<FilterOptions> filterOptionsProvider) {
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
    this.partnerUseCaseProvider = partnerUseCaseProvider;
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.exhibitorUseCaseProvider = exhibitorUseCaseProvider;
    this.timeslotUseCaseProvider = timeslotUseCaseProvider;
    this.filterOptionsProvider = filterOptionsProvider;
  }

  public static ScreenFactory create(final a_2<AttendanceSearchUseCase> attendanceUseCaseProvider,
      final a_2<PartnerSearchUseCase> partnerUseCaseProvider,
      final a_2<StartupSearchUseCase> startupUseCaseProvider,
      final a_2<ExhibitorSearchUseCase> exhibitorUseCaseProvider,
      final a_2<TimeslotSearchUseCase> timeslotUseCaseProvider,
      final a_2<FilterOptions> filterOptionsProvider) {
    return new ScreenFactory(attendanceUseCaseProvider, partnerUseCaseProvider, startupUseCaseProvider, exhibitorUseCaseProvider, timeslotUseCaseProvider, filterOptionsProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies. The argument order here, in
   * create and in get() must follow the constructor; all six types differ, so a swap fails to
   * compile.
   */
  public static CombinedSearchHandler newInstance(final AttendanceSearchUseCase attendanceUseCase,
      final PartnerSearchUseCase partnerUseCase, final StartupSearchUseCase startupUseCase,
      final ExhibitorSearchUseCase exhibitorUseCase, final TimeslotSearchUseCase timeslotUseCase,
      final FilterOptions filterOptions) {
    return new CombinedSearchHandler(attendanceUseCase, partnerUseCase, startupUseCase, exhibitorUseCase, timeslotUseCase, filterOptions);
  }

  @Override
  public CombinedSearchHandler get() {
    // The providers are queried left to right, in parameter order. If one throws, the later ones
    // are not called and no handler is built.
    return newInstance(attendanceUseCaseProvider.get(), partnerUseCaseProvider.get(), startupUseCaseProvider.get(), exhibitorUseCaseProvider.get(), timeslotUseCaseProvider.get(), filterOptionsProvider.get());
  }
}
