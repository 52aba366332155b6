/*
 * Binds the activity_connect_social_network_webview layout and exposes its progress bar, toolbar
 * and web view as public final fields, set once in the private constructor. Callers get an
 * instance from inflate, which inflates the tree and optionally attaches it, or from bind on an
 * existing tree. bind checks the three views in order and throws NullPointerException naming the
 * first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cilabs.conf.ces.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConnectSocialWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityConnectSocialWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSocialWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSocialWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; attaching is done
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_social_network_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSocialWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order progressBar, toolbar, webView, and the first null skips the rest,
      // so a layout missing both toolbar and webView reports toolbar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      WebView webView = ViewBindings.findChildViewById(rootView, id = R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityConnectSocialWebviewBinding((ConstraintLayout) rootView, progressBar,
          toolbar, webView);
    }
    // The resource name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
