/*
 * Binds a row layout whose ConstraintLayout root must contain a Material checkbox and a
 * description text, exposing both as public fields. bind looks up the checkbox first and then the
 * description. The first one absent decides which ID the thrown NullPointerException names. Only
 * when both exist is the root cast and the binding built.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView description;

  private CheckboxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView description) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Example: if the layout lacks both children, id is set to the checkbox ID and the description
    // is never searched, so the error names only the checkbox.
    missingId: {
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      // The root cast comes last: a root that is not a ConstraintLayout throws ClassCastException
      // here even though both children were found.
      return new CheckboxRowBinding((ConstraintLayout) rootView, checkbox, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
