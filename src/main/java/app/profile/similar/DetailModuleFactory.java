package app.profile.similar;

import a60.d_2;

import app.attendance.AttendanceByIdLoader;
import app.attendance.similar.SimilarAttendanceLoader;
import app.attendance.similar.SimilarAttendanceRefresher;
import app.userflow.LoadUserUseCase;

import n70.a_2;

/**
 * Supplies a new SimilarAttendancesViewModel on every get(); the four dependencies are held as
 * handles and fetched only at that point.
 */
public final class DetailModuleFactory implements d_2<SimilarAttendancesViewModel> {
  private final a_2<SimilarAttendanceLoader> similarAttendanceLoader;

  private final a_2<AttendanceByIdLoader> attendanceByIdLoader;

  private final a_2<SimilarAttendanceRefresher> similarAttendanceRefresher;

  private final a_2<LoadUserUseCase> loadUserUseCase;

  public DetailModuleFactory(a_2<SimilarAttendanceLoader> similarAttendanceLoader,
      a_2<AttendanceByIdLoader> attendanceByIdLoader,
      a_2<SimilarAttendanceRefresher> similarAttendanceRefresher,
      a_2<LoadUserUseCase> loadUserUseCase) {
    this.similarAttendanceLoader = similarAttendanceLoader;
    this.attendanceByIdLoader = attendanceByIdLoader;
    this.similarAttendanceRefresher = similarAttendanceRefresher;
    this.loadUserUseCase = loadUserUseCase;
  }

  public static DetailModuleFactory create(a_2<SimilarAttendanceLoader> similarAttendanceLoader,
      a_2<AttendanceByIdLoader> attendanceByIdLoader,
      a_2<SimilarAttendanceRefresher> similarAttendanceRefresher,
      a_2<LoadUserUseCase> loadUserUseCase) {
    return new DetailModuleFactory(similarAttendanceLoader, attendanceByIdLoader, similarAttendanceRefresher, loadUserUseCase);
  }

  /**
   * Static path for callers that already hold the four values; argument order must follow the view
   * model constructor.
   */
  public static SimilarAttendancesViewModel provide(SimilarAttendanceLoader similarAttendanceLoader,
      AttendanceByIdLoader attendanceByIdLoader,
      SimilarAttendanceRefresher similarAttendanceRefresher, LoadUserUseCase loadUserUseCase) {
    return new SimilarAttendancesViewModel(similarAttendanceLoader, attendanceByIdLoader, similarAttendanceRefresher, loadUserUseCase);
  }

  @Override
  public SimilarAttendancesViewModel get() {
    // Dependencies are fetched in argument order on each call, so every view model gets a fresh
    // lookup.
    return provide(similarAttendanceLoader.get(), attendanceByIdLoader.get(), similarAttendanceRefresher.get(), loadUserUseCase.get());
  }
}
