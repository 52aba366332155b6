/*
 * Builds a NoteEditViewModel from four attendance-note operations: get, create, delete and update.
 * get resolves each Provider in field order and hands the values to the static provide, which
 * calls the view model constructor in the same order. Each call produces a new view model, and the
 * factory keeps none.
 */
package app.notes;

import dagger.internal.Factory;

import app.note.AttendanceNoteCreator;
import app.note.DeleteAttendanceNoteUseCase;
import app.note.GetAttendanceNoteUseCase;
import app.note.UpdateAttendanceNoteUseCase;

import javax.inject.Provider;

public final class NoteFactory implements Factory<NoteEditViewModel> {
  private final Provider<GetAttendanceNoteUseCase> getNoteUseCase;

  private final Provider<AttendanceNoteCreator> createNoteUseCase;

  private final Provider<DeleteAttendanceNoteUseCase> deleteNoteUseCase;

  private final Provider<UpdateAttendanceNoteUseCase> updateNoteUseCase;

  public NoteFactory(Provider<GetAttendanceNoteUseCase> getNoteUseCase,
      Provider<AttendanceNoteCreator> createNoteUseCase,
      Provider<DeleteAttendanceNoteUseCase> deleteNoteUseCase,
      Provider<UpdateAttendanceNoteUseCase> updateNoteUseCase) {
    this.getNoteUseCase = getNoteUseCase;
    this.createNoteUseCase = createNoteUseCase;
    this.deleteNoteUseCase = deleteNoteUseCase;
    this.updateNoteUseCase = updateNoteUseCase;
  }

  public static NoteFactory create(Provider<GetAttendanceNoteUseCase> getNoteUseCase,
      Provider<AttendanceNoteCreator> createNoteUseCase,
      Provider<DeleteAttendanceNoteUseCase> deleteNoteUseCase,
      Provider<UpdateAttendanceNoteUseCase> updateNoteUseCase) {
    return new NoteFactory(getNoteUseCase, createNoteUseCase, deleteNoteUseCase, updateNoteUseCase);
  }

  /**
   * Static so code that already holds resolved use cases can build the view model directly; the
   * argument order must stay get, create, delete, update to match the constructor call.
   */
  public static NoteEditViewModel provide(GetAttendanceNoteUseCase getNoteUseCase,
      AttendanceNoteCreator createNoteUseCase, DeleteAttendanceNoteUseCase deleteNoteUseCase,
      UpdateAttendanceNoteUseCase updateNoteUseCase) {
    return new NoteEditViewModel(getNoteUseCase, createNoteUseCase, deleteNoteUseCase, updateNoteUseCase);
  }

  /**
   * Every Provider is asked for a value on each call, so how those dependencies are bound decides
   * whether their instances are shared.
   */
  @Override
  public NoteEditViewModel get() {
    return provide(getNoteUseCase.get(), createNoteUseCase.get(), deleteNoteUseCase.get(), updateNoteUseCase.get());
  }
}
