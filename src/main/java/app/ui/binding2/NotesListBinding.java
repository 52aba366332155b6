/*
 * Binds a LinearLayout that holds a notes label and a notes RecyclerView, exposing the list and,
 * as notesContainer, the root itself. bind requires the label first and the list second, throwing
 * on the first one missing with its resource name. The root is cast only after both are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.LabelView;

public final class NotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final LinearLayout notesContainer;

  private NotesListBinding(@NonNull LinearLayout rootView, @NonNull LabelView notesLabel,
      @NonNull RecyclerView notesList, @NonNull LinearLayout notesContainer) {
    this.rootView = rootView;
    this.notesList = notesList;
    this.notesContainer = notesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The label is required: a layout without it fails here before the list is searched.
      LabelView notesLabel = ViewBindings.findChildViewById(rootView, R.id.notesLabel);
      if (notesLabel == null) {
        id = R.id.notesLabel;
        break missingId;
      }

      // The field is notesList but the resource is notesRecyclerView; the error message reports
      // the resource name.
      RecyclerView notesList = ViewBindings.findChildViewById(rootView, R.id.notesRecyclerView);
      if (notesList == null) {
        id = R.id.notesRecyclerView;
        break missingId;
      }

      // notesContainer is the root itself, not a child, so getRoot and notesContainer return the
      // same LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout notesContainer = (LinearLayout) rootView;

      return new NotesListBinding((LinearLayout) rootView, notesLabel, notesList, notesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
