/*
 * Builds a SimilarAttendancesViewModel from a similar-attendance loader, an attendance-by-id
 * loader, a similar-attendance refresher and a user loader. get reads each Provider in field order
 * and passes the values to the static provide, which calls the view model constructor in that same
 * order. No instance is kept, so each get gives a new view model with freshly resolved
 * dependencies.
 */
package app.profile.similar;

import dagger.internal.Factory;

import app.attendance.AttendanceByIdLoader;
import app.attendance.similar.SimilarAttendanceLoader;
import app.attendance.similar.SimilarAttendanceRefresher;
import app.userflow.LoadUserUseCase;

import javax.inject.Provider;

public final class SimilarAttendancesViewModelFactory implements Factory<SimilarAttendancesViewModel> {
  private final Provider<SimilarAttendanceLoader> similarAttendanceLoader;

  private final Provider<AttendanceByIdLoader> attendanceByIdLoader;

  private final Provider<SimilarAttendanceRefresher> similarAttendanceRefresher;

  private final Provider<LoadUserUseCase> loadUserUseCase;

  /**
   * Keeps the Providers unresolved until get, so building this factory creates none of the four
   * dependencies.
   */
  public SimilarAttendancesViewModelFactory(Provider<SimilarAttendanceLoader> similarAttendanceLoader,
      Provider<AttendanceByIdLoader> attendanceByIdLoader,
      Provider<SimilarAttendanceRefresher> similarAttendanceRefresher,
      Provider<LoadUserUseCase> loadUserUseCase) {
    this.similarAttendanceLoader = similarAttendanceLoader;
    this.attendanceByIdLoader = attendanceByIdLoader;
    this.similarAttendanceRefresher = similarAttendanceRefresher;
    this.loadUserUseCase = loadUserUseCase;
  }

  public static SimilarAttendancesViewModelFactory create(Provider<SimilarAttendanceLoader> similarAttendanceLoader,
      Provider<AttendanceByIdLoader> attendanceByIdLoader,
      Provider<SimilarAttendanceRefresher> similarAttendanceRefresher,
      Provider<LoadUserUseCase> loadUserUseCase) {
    return new SimilarAttendancesViewModelFactory(similarAttendanceLoader, attendanceByIdLoader, similarAttendanceRefresher, loadUserUseCase);
  }

  /**
   * Static so resolved values can build the view model without Providers. Any change to the
   * constructor's parameters needs the same change here and in the fields, the constructor, create
   * and get.
   */
  public static SimilarAttendancesViewModel provide(SimilarAttendanceLoader similarAttendanceLoader,
      AttendanceByIdLoader attendanceByIdLoader,
      SimilarAttendanceRefresher similarAttendanceRefresher, LoadUserUseCase loadUserUseCase) {
    return new SimilarAttendancesViewModel(similarAttendanceLoader, attendanceByIdLoader, similarAttendanceRefresher, loadUserUseCase);
  }

  @Override
  public SimilarAttendancesViewModel get() {
    return provide(similarAttendanceLoader.get(), attendanceByIdLoader.get(), similarAttendanceRefresher.get(), loadUserUseCase.get());
  }
}
