/*
 * Wraps an inflated layout rooted in a ConstraintLayout that holds a confirm button, a delete
 * button and a toolbar, and checks in that order that each one is present. A missing child ends
 * binding with a NullPointerException that names its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton confirm;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final Toolbar toolbar;

  private ConfirmDeleteBinding(@NonNull ConstraintLayout root, @NonNull ImageButton confirm,
      @NonNull ImageButton delete, @NonNull Toolbar toolbar) {
    this.root = root;
    this.confirm = confirm;
    this.delete = delete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Returns a new binding on each call. The views themselves belong to rootView, so two bindings
   * of the same root refer to the same widgets.
   */
  @NonNull
  public static ConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      ImageButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-id error.
      return new ConfirmDeleteBinding((ConstraintLayout) rootView, confirm, delete, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
