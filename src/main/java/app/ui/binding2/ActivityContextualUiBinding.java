/*
 * Binds the activity_contextual_ui layout, which needs a toolbar and a fragment container under a
 * ConstraintLayout root. Only the toolbar is exposed, under the field name toolbar rather than its
 * layout id. The fragment container must exist for bind to succeed, but the binding has no field
 * for it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cilabs.conf.ces.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContextualUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContextualUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar contextualUiContainerToolbar,
      @NonNull FragmentContainerView contextualUiFragmentContainer) {
    this.rootView = rootView;
    // The public name toolbar maps to the layout id contextualUiContainerToolbar, so search for
    // the id when tracing this field in layouts.
    this.toolbar = contextualUiContainerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContextualUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContextualUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent only supplies layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.activity_contextual_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContextualUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Toolbar contextualUiContainerToolbar = ViewBindings.findChildViewById(rootView, id = R.id.contextualUiContainerToolbar);
      if (contextualUiContainerToolbar == null) {
        break missingId;
      }

      // A missing container fails bind even though nothing here exposes it, so the layout must
      // keep this id.
      FragmentContainerView contextualUiFragmentContainer = ViewBindings.findChildViewById(rootView, id = R.id.contextualUiFragmentContainer);
      if (contextualUiFragmentContainer == null) {
        break missingId;
      }

      return new ActivityContextualUiBinding((ConstraintLayout) rootView, contextualUiContainerToolbar,
          contextualUiFragmentContainer);
    }
    // For example, if the container is missing, id still equals R.id.contextualUiFragmentContainer
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
