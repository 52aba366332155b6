/*
 * View binding for a layout whose root is a FrameLayout holding one ButtonWithLoaderView. inflate
 * builds the view tree and passes its root to bind. bind finds the required child by id and either
 * wraps both in a binding or throws with the missing id's resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylebex.view.ButtonWithLoaderView;

import app.resources.ids.Id;
import app.resources.ids.Layout2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonWithLoaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ButtonWithLoaderView button;

  private ButtonWithLoaderBinding(FrameLayout rootView,
      ButtonWithLoaderView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ButtonWithLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false defers attaching.
    // parent may be null only when attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(Layout2.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonWithLoaderBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = Id.w;
      ButtonWithLoaderView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException.
      return new ButtonWithLoaderBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
