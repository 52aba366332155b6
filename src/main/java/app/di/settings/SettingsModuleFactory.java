/*
 * Supplies NotesViewModel objects built from four note-related dependencies. Each get() resolves
 * all four providers in constructor order and passes the results to newInstance, which builds a
 * new view model. Nothing is cached between calls.
 */
package app.di.settings;

import dagger.internal.Factory;
import app.note.DeleteAttendanceNoteUseCase;
import app.note.GetAttendanceNotesUseCase;
import app.note.SyncAllNotesUseCase;
import app.note.SyncJobsTrigger;
import javax.inject.Provider;

public final class SettingsModuleFactory implements Factory<NotesViewModel> {
  private final Provider<GetAttendanceNotesUseCase> getAttendanceNotesUseCase;

  private final Provider<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase;

  private final Provider<SyncAllNotesUseCase> syncAllNotesUseCase;

  private final Provider<SyncJobsTrigger> syncJobsTrigger;

  /**
   * The providers are stored unresolved and unchecked, so a missing binding or a null provider
   * shows up only when get() runs.
   */
  public SettingsModuleFactory(Provider<GetAttendanceNotesUseCase> getAttendanceNotesUseCase,
      Provider<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase,
      Provider<SyncAllNotesUseCase> syncAllNotesUseCase,
      Provider<SyncJobsTrigger> syncJobsTrigger) {
    this.getAttendanceNotesUseCase = getAttendanceNotesUseCase;
    this.deleteAttendanceNoteUseCase = deleteAttendanceNoteUseCase;
    this.syncAllNotesUseCase = syncAllNotesUseCase;
    this.syncJobsTrigger = syncJobsTrigger;
  }

  public static SettingsModuleFactory create(
      Provider<GetAttendanceNotesUseCase> getAttendanceNotesUseCase,
      Provider<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase,
      Provider<SyncAllNotesUseCase> syncAllNotesUseCase,
      Provider<SyncJobsTrigger> syncJobsTrigger) {
    return new SettingsModuleFactory(getAttendanceNotesUseCase, deleteAttendanceNoteUseCase, syncAllNotesUseCase, syncJobsTrigger);
  }

  /**
   * The four parameter types all differ, so a swapped argument fails to compile. A new dependency
   * must be added in the same position to the fields, the constructor, create, this method and
   * get().
   */
  public static NotesViewModel newInstance(GetAttendanceNotesUseCase getAttendanceNotesUseCase,
      DeleteAttendanceNoteUseCase deleteAttendanceNoteUseCase,
      SyncAllNotesUseCase syncAllNotesUseCase, SyncJobsTrigger syncJobsTrigger) {
    return new NotesViewModel(getAttendanceNotesUseCase, deleteAttendanceNoteUseCase, syncAllNotesUseCase, syncJobsTrigger);
  }

  @Override
  public NotesViewModel get() {
    // The arguments are evaluated left to right. If one provider throws, the later providers are
    // not called and no view model is built.
    return newInstance(getAttendanceNotesUseCase.get(), deleteAttendanceNoteUseCase.get(), syncAllNotesUseCase.get(), syncJobsTrigger.get());
  }
}
