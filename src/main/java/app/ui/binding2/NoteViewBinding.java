/*
 * Inflates or wraps the note editor layout, a FrameLayout holding the note text field and a
 * counter label, and exposes both as typed fields. inflate always finishes through bind, which
 * requires both children and reports the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class NoteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText noteContent;

  private NoteViewBinding(@NonNull FrameLayout root, @NonNull TextView counter,
      @NonNull EditText noteContent) {
    this.root = root;
    this.counter = counter;
    this.noteContent = noteContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the binding's root stays the
    // FrameLayout from the layout rather than parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.notes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // counter is checked before noteContent, so a layout missing both reports counter.
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.noteContent;
      EditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new NoteViewBinding((FrameLayout) rootView, counter, noteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
