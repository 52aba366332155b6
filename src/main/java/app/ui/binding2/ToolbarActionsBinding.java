/*
 * Binds a Toolbar that holds a back image and a done button laid out as a LinearLayout. bind finds
 * the back button and then the done button, throwing on the first missing one with its resource
 * name. It then casts the root, which is exposed both through getRoot and as actionBar.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ToolbarActionsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout doneButton;

  @NonNull
  public final Toolbar actionBar;

  private ToolbarActionsBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout doneButton, @NonNull Toolbar actionBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // A missing back button reports its own ID, and the done button is not searched.
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        id = R.id.backButton;
        break missingId;
      }

      // The done button is typed as a LinearLayout, so a Button at this ID throws
      // ClassCastException when assigned.
      LinearLayout doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        id = R.id.doneButton;
        break missingId;
      }

      // The same Toolbar object is stored in both rootView and actionBar; a non-Toolbar root
      // throws ClassCastException here.
      Toolbar actionBar = (Toolbar) rootView;

      return new ToolbarActionsBinding((Toolbar) rootView, backButton, doneButton, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
