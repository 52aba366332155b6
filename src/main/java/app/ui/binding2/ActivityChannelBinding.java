/*
 * Binds the activity_channel layout and exposes only the root ConstraintLayout through getRoot.
 * inflate builds the view tree, and bind requires the content frame, toolbar, connectivity
 * indicator and progress bar to exist under that root. If any of them is absent, bind throws
 * before a binding exists. The toolbar and the indicator are wrapped by their own binding classes,
 * so their bind methods run inside this one and can throw too.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cilabs.conf.ces.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind still demands every view passed here, so removing any of them from the layout makes bind
   * throw even though only the root is kept.
   */
  private ActivityChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityChannelContent,
      @NonNull ChannelToolbarBinding activityChannelToolbar,
      @NonNull ConnectivityIndicatorBinding connectivityIndicator,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching happens by hand below so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before testing it, so on break id holds the first missing view; id
    // has no initial value, so every break must follow an assignment.
    missingId: {
      FrameLayout activityChannelContent = ViewBindings.findChildViewById(rootView, id = R.id.activityChannelContent);
      if (activityChannelContent == null) {
        break missingId;
      }

      View activityChannelToolbar = ViewBindings.findChildViewById(rootView, id = R.id.activityChannelToolbar);
      if (activityChannelToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children, and a missing child there throws from
      // ChannelToolbarBinding.bind, not from this method.
      ChannelToolbarBinding binding_activityChannelToolbar = ChannelToolbarBinding.bind(activityChannelToolbar);

      View connectivityIndicator = ViewBindings.findChildViewById(rootView, id = R.id.connectivityIndicator);
      if (connectivityIndicator == null) {
        break missingId;
      }
      ConnectivityIndicatorBinding binding_connectivityIndicator = ConnectivityIndicatorBinding.bind(connectivityIndicator);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChannelBinding((ConstraintLayout) rootView, activityChannelContent,
          binding_activityChannelToolbar, binding_connectivityIndicator, progressBar);
    }
    // Reached only through break; for example, if progressBar is absent, the message ends with the
    // resource name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
