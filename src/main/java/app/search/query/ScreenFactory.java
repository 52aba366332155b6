/*
 * Assembles a CombinedSearchHandler for Dagger from five search use-case types and a
 * FilterOptions. The constructor and create() only keep the six providers. get() resolves each
 * provider and passes the results to newInstance, which calls the handler's constructor, so each
 * call yields a new handler built from whatever the providers return at that moment.
 */
package app.search.query;

import dagger.internal.Factory;
import app.search.attendance.AttendanceSearchUseCase;
import filter.FilterOptions;
import javax.inject.Provider;
import app.search.timeslot.TimeslotSearchUseCase;
import app.search.tracks.ExhibitorSearchUseCase;
import app.search.tracks.PartnerSearchUseCase;
import app.search.tracks.StartupSearchUseCase;

public final class ScreenFactory implements Factory<CombinedSearchHandler> {
  private final Provider<AttendanceSearchUseCase> attendanceUseCaseProvider;

  private final Provider<PartnerSearchUseCase> partnerUseCaseProvider;

  private final Provider<StartupSearchUseCase> startupUseCaseProvider;

  private final Provider<ExhibitorSearchUseCase> exhibitorUseCaseProvider;

  private final Provider<TimeslotSearchUseCase> timeslotUseCaseProvider;

  private final Provider<FilterOptions> filterOptionsProvider;

  /**
   * The same six-argument order runs through this constructor, create(), newInstance and get().
   * Adding or removing a dependency of the handler means changing all four in step, keeping the
   * positions aligned with the handler's constructor.
   */
  public ScreenFactory(final Provider<AttendanceSearchUseCase> attendanceUseCaseProvider,
      final Provider<PartnerSearchUseCase> partnerUseCaseProvider,
      final Provider<StartupSearchUseCase> startupUseCaseProvider,
      final Provider<ExhibitorSearchUseCase> exhibitorUseCaseProvider,
      final Provider<TimeslotSearchUseCase> timeslotUseCaseProvider,
      final Provider<FilterOptions> filterOptionsProvider) {
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
    this.partnerUseCaseProvider = partnerUseCaseProvider;
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.exhibitorUseCaseProvider = exhibitorUseCaseProvider;
    this.timeslotUseCaseProvider = timeslotUseCaseProvider;
    this.filterOptionsProvider = filterOptionsProvider;
  }

  public static ScreenFactory create(final Provider<AttendanceSearchUseCase> attendanceUseCaseProvider,
      final Provider<PartnerSearchUseCase> partnerUseCaseProvider,
      final Provider<StartupSearchUseCase> startupUseCaseProvider,
      final Provider<ExhibitorSearchUseCase> exhibitorUseCaseProvider,
      final Provider<TimeslotSearchUseCase> timeslotUseCaseProvider,
      final Provider<FilterOptions> filterOptionsProvider) {
    return new ScreenFactory(attendanceUseCaseProvider, partnerUseCaseProvider, startupUseCaseProvider, exhibitorUseCaseProvider, timeslotUseCaseProvider, filterOptionsProvider);
  }

  public static CombinedSearchHandler newInstance(final AttendanceSearchUseCase attendanceUseCase,
      final PartnerSearchUseCase partnerUseCase, final StartupSearchUseCase startupUseCase,
      final ExhibitorSearchUseCase exhibitorUseCase, final TimeslotSearchUseCase timeslotUseCase,
      final FilterOptions filterOptions) {
    // newInstance is public and static, so code that already holds all six dependencies can build
    // a handler without going through any provider.
    return new CombinedSearchHandler(attendanceUseCase, partnerUseCase, startupUseCase, exhibitorUseCase, timeslotUseCase, filterOptions);
  }

  @Override
  public CombinedSearchHandler get() {
    // Providers are resolved left to right, attendance first and filter options last, so a failure
    // while producing any dependency surfaces before the handler is constructed.
    return newInstance(attendanceUseCaseProvider.get(), partnerUseCaseProvider.get(), startupUseCaseProvider.get(), exhibitorUseCaseProvider.get(), timeslotUseCaseProvider.get(), filterOptionsProvider.get());
  }
}
