/*
 * Wraps the login layout R.layout.activity_login, whose root is a ScrollView. inflate and
 * inflateInto build the view tree and then call bind. bind performs six lookups and binds two of
 * the found views as nested SingleImageBinding and LogoBinding objects. The guideline is required
 * but not stored, and the root also fills the scrollView field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class LoginBinding implements ViewBinding {
  private final ScrollView root;

  public final FrameLayout activityLogoContent;

  public final SingleImageBinding animateLogoImage;

  public final LogoBinding fixedLogo;

  public final RelativeLayout loginRootView;

  /**
   * Same object as root, taken from the cast of rootView.
   */
  public final ScrollView scrollView;

  public final Toolbar toolbar;

  private LoginBinding(ScrollView root, FrameLayout activityLogoContent,
      SingleImageBinding animateLogoImage, LogoBinding fixedLogo, View guideline,
      RelativeLayout loginRootView, ScrollView scrollView, Toolbar toolbar) {
    this.root = root;
    this.activityLogoContent = activityLogoContent;
    this.animateLogoImage = animateLogoImage;
    this.fixedLogo = fixedLogo;
    this.loginRootView = loginRootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static LoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activityLogoContent;
      FrameLayout activityLogoContent = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoContent == null) {
        break missingId;
      }

      id = R.id.animateLogoImage;
      SingleImageBinding animateLogoImage;
      View animateLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (animateLogoImageView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so an exception inside it escapes
      // before the guideline, loginRootView and toolbar lookups run.
      animateLogoImage = SingleImageBinding.bind(animateLogoImageView);

      id = R.id.fixedLogo;
      LogoBinding fixedLogo;
      View fixedLogoView = ViewBindings.findChildViewById(rootView, id);
      if (fixedLogoView == null) {
        break missingId;
      }
      fixedLogo = LogoBinding.bind(fixedLogoView);

      // Required for bind to succeed, although the constructor does not store it.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loginRootView;
      RelativeLayout loginRootView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      // Cast placed after loginRootView's lookup; a wrong root type with a missing toolbar throws
      // ClassCastException here first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoginBinding((ScrollView) rootView, activityLogoContent, animateLogoImage,
          fixedLogo, guideline, loginRootView, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the inflater attaches nothing and supplies no parent layout params for
   * the root.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  public static LoginBinding inflateInto(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root only when asked. attachToParent true with a
    // null parent throws NullPointerException at addView. A non-null parent still lets the
    // inflater create layout params even when the root is not attached.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
