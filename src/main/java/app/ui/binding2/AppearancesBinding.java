/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes its appearances
 * list and toolbar as typed fields. bind looks up each child by id in a fixed order and stops at
 * the first id it cannot find, throwing an exception that names it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class AppearancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView appearances;

  @NonNull
  public final Toolbar toolbar;

  private AppearancesBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView appearances,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.appearances = appearances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppearancesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the resource that was missing. Returning from inside the block skips that path.
    missingId: {
      id = R.id.appearances;
      RecyclerView appearances = ViewBindings.findChildViewById(rootView, id);
      if (appearances == null) {
        break missingId;
      }

      id = R.id.toolbar_appearances;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppearancesBinding((ConstraintLayout) rootView, appearances, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
