package app.di.settings;

import a60.d_2;
import app.note.DeleteAttendanceNoteUseCase;
import app.note.GetAttendanceNotesUseCase;
import app.note.SyncAllNotesUseCase;
import app.note.SyncJobsTrigger;
import n70.a_2;

/**
 * Produces NotesViewModel, not a settings type, from three note use cases and the sync jobs
 * trigger; every dependency stays unresolved until get().
 */
public final class SettingsModuleFactory implements d_2<NotesViewModel> {
  private final a_2<GetAttendanceNotesUseCase> getAttendanceNotesUseCase;

  private final a_2<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase;

  private final a_2<SyncAllNotesUseCase> syncAllNotesUseCase;

  private final a_2<SyncJobsTrigger> syncJobsTrigger;

  public SettingsModuleFactory(a_2<GetAttendanceNotesUseCase> getAttendanceNotesUseCase,
      a_2<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase,
      a_2<SyncAllNotesUseCase> syncAllNotesUseCase,
      a_2<SyncJobsTrigger> syncJobsTrigger) {
    this.getAttendanceNotesUseCase = getAttendanceNotesUseCase;
    this.deleteAttendanceNoteUseCase = deleteAttendanceNoteUseCase;
    this.syncAllNotesUseCase = syncAllNotesUseCase;
    this.syncJobsTrigger = syncJobsTrigger;
  }

  public static SettingsModuleFactory create(
      a_2<GetAttendanceNotesUseCase> getAttendanceNotesUseCase,
      a_2<DeleteAttendanceNoteUseCase> deleteAttendanceNoteUseCase,
      a_2<SyncAllNotesUseCase> syncAllNotesUseCase,
      a_2<SyncJobsTrigger> syncJobsTrigger) {
    return new SettingsModuleFactory(getAttendanceNotesUseCase, deleteAttendanceNoteUseCase, syncAllNotesUseCase, syncJobsTrigger);
  }

  /**
   * Order is get notes, delete note, sync all, then trigger, and create(), the constructor and
   * get() must keep that same order.
   */
  public static NotesViewModel newInstance(GetAttendanceNotesUseCase getAttendanceNotesUseCase,
      DeleteAttendanceNoteUseCase deleteAttendanceNoteUseCase,
      SyncAllNotesUseCase syncAllNotesUseCase, SyncJobsTrigger syncJobsTrigger) {
    return new NotesViewModel(getAttendanceNotesUseCase, deleteAttendanceNoteUseCase, syncAllNotesUseCase, syncJobsTrigger);
  }

  @Override
  public NotesViewModel get() {
    // Each call reads all four holders and returns a fresh view model; any caching has to happen
    // in the caller.
    return newInstance(getAttendanceNotesUseCase.get(), deleteAttendanceNoteUseCase.get(), syncAllNotesUseCase.get(), syncJobsTrigger.get());
  }
}
