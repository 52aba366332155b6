/*
 * Binds a description screen tree whose ConstraintLayout root must contain a wrapper layout, two
 * guidelines, a nested scroll view and a toolbar. bind verifies the five ids in order and throws
 * NullPointerException with the first missing id's resource name. The resulting binding exposes
 * only the toolbar.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.cilabs.conf.ces.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private DescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descriptionWrapper, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The wrapper is typed as ConstraintLayout, so if the layout gives this id to another view
      // type, bind throws ClassCastException here instead of reporting a missing id.
      ConstraintLayout descriptionWrapper = ViewBindings.findChildViewById(rootView, id = R.id.descriptionWrapper);
      if (descriptionWrapper == null) {
        break missingId;
      }

      // The guidelines are required for bind to succeed, though nothing here keeps them.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id = R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id = R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id = R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five ids resolved.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new DescriptionBinding((ConstraintLayout) rootView, descriptionWrapper, guideline4,
          guideline5, scrollView, toolbar);
    }
    // Example: with scrollView absent, id equals R.id.scrollView at the break and the message ends
    // with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
