/*
 * Binds a ConstraintLayout root to three TextViews and an AppCompatImageView located by id. bind
 * checks the children in a fixed order and throws NullPointerException naming the first id it
 * cannot find. inflate creates the tree from the layout and then calls bind on its root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.Id;
import app.resources.ids.Layout2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Private, so only bind creates bindings, and only after all lookups have passed.
   */
  private ConstraintTextBinding(ConstraintLayout rootView, TextView firstText,
      AppCompatImageView image, ConstraintLayout layout, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; attaching is left to
    // addView below.
    View root = inflater.inflate(Layout2.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintTextBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the block reports the
    // view that failed. For instance, a missing image reports Id.y even though firstText was
    // found.
    missingId: {
      id = Id.x;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = Id.y;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as both rootView and layout, so it needs no lookup. The cast runs
      // before the last two lookups, so if the root is not a ConstraintLayout and firstText and
      // image were found, ClassCastException is thrown even when those later children are missing.
      ConstraintLayout view_group = (ConstraintLayout) rootView;

      id = Id.z;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = Id.A;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ConstraintTextBinding(view_group, firstText, image, view_group, secondText,
          thirdText);
    }
    // Resolves the failing id to a readable resource name for the error message; an unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
