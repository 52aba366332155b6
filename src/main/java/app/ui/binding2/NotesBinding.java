/*
 * Binds a notes screen under a CoordinatorLayout root: a NoteView, a toolbar bound as a nested
 * ConfirmDeleteBinding, and a progress bar. bind casts the root before any lookup, so a wrong root
 * type fails first. It then finds the three children in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.notes.NoteView;

public final class NotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final ConfirmDeleteBinding notesToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private NotesBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout root,
      @NonNull NoteView noteView, @NonNull ConfirmDeleteBinding notesToolbar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.noteView = noteView;
    this.notesToolbar = notesToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Because the cast comes first, a non-CoordinatorLayout root throws ClassCastException
      // before any child check, even in a layout that also lacks children.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      NoteView noteView = ViewBindings.findChildViewById(rootView, R.id.noteView);
      if (noteView == null) {
        id = R.id.noteView;
        break missingId;
      }

      // Fetched as a plain View and passed to ConfirmDeleteBinding.bind, which handles the
      // toolbar's own contents.
      View notesToolbar = ViewBindings.findChildViewById(rootView, R.id.notes_toolbar);
      if (notesToolbar == null) {
        id = R.id.notes_toolbar;
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind directly and the progress bar is not
      // looked up.
      ConfirmDeleteBinding binding_notesToolbar = ConfirmDeleteBinding.bind(notesToolbar);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      return new NotesBinding((CoordinatorLayout) rootView, root, noteView, binding_notesToolbar,
          progressBar);
    }
    // The name comes from the ID recorded at the break, for example the notes_toolbar entry when
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
