/*
 * Wraps a ConstraintLayout root together with child views located by id. inflate creates the tree
 * and passes its root to bind. bind looks up four children in a fixed order, two
 * AppCompatImageViews and then two TextViews, and stops at the first absent one by throwing
 * NullPointerException with that id's resource name.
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

public final class ConstraintImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView firstImage;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ConstraintImageBinding(ConstraintLayout rootView,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. addView then attaches the root only on
    // request, and a null parent works only when attachToParent is false.
    View root = inflater.inflate(Layout2.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintImageBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of the block,
    // id names the view that was missing. For example, if the first three children are found and
    // the fourth is not, the message names the resource of Id.Q.
    missingId: {
      id = Id.N;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = Id.O;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = Id.P;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = Id.Q;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ConstraintImageBinding((ConstraintLayout) rootView, firstImage, secondImage,
          firstText, secondText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
