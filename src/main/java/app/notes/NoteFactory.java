package app.notes;

import a60.d_2;

import app.note.AttendanceNoteCreator;
import app.note.DeleteAttendanceNoteUseCase;
import app.note.GetAttendanceNoteUseCase;
import app.note.UpdateAttendanceNoteUseCase;

import n70.a_2;

/**
 * Builds a new NoteEditViewModel on each get() from the get, create, delete and update note
 * dependencies.
 */
public final class NoteFactory implements d_2<NoteEditViewModel> {
  private final a_2<GetAttendanceNoteUseCase> getNoteUseCase;

  /**
   * The type is AttendanceNoteCreator even though the field is named as a use case.
   */
  private final a_2<AttendanceNoteCreator> createNoteUseCase;

  private final a_2<DeleteAttendanceNoteUseCase> deleteNoteUseCase;

  private final a_2<UpdateAttendanceNoteUseCase> updateNoteUseCase;

  public NoteFactory(a_2<GetAttendanceNoteUseCase> getNoteUseCase,
      a_2<AttendanceNoteCreator> createNoteUseCase,
      a_2<DeleteAttendanceNoteUseCase> deleteNoteUseCase,
      a_2<UpdateAttendanceNoteUseCase> updateNoteUseCase) {
    this.getNoteUseCase = getNoteUseCase;
    this.createNoteUseCase = createNoteUseCase;
    this.deleteNoteUseCase = deleteNoteUseCase;
    this.updateNoteUseCase = updateNoteUseCase;
  }

  public static NoteFactory create(a_2<GetAttendanceNoteUseCase> getNoteUseCase,
      a_2<AttendanceNoteCreator> createNoteUseCase,
      a_2<DeleteAttendanceNoteUseCase> deleteNoteUseCase,
      a_2<UpdateAttendanceNoteUseCase> updateNoteUseCase) {
    return new NoteFactory(getNoteUseCase, createNoteUseCase, deleteNoteUseCase, updateNoteUseCase);
  }

  public static NoteEditViewModel provide(GetAttendanceNoteUseCase getNoteUseCase,
      AttendanceNoteCreator createNoteUseCase, DeleteAttendanceNoteUseCase deleteNoteUseCase,
      UpdateAttendanceNoteUseCase updateNoteUseCase) {
    // The four arguments reach the constructor in get, create, delete, update order, and any
    // reordering must match it.
    return new NoteEditViewModel(getNoteUseCase, createNoteUseCase, deleteNoteUseCase, updateNoteUseCase);
  }

  @Override
  public NoteEditViewModel get() {
    return provide(getNoteUseCase.get(), createNoteUseCase.get(), deleteNoteUseCase.get(), updateNoteUseCase.get());
  }
}
