/*
 * Wraps an already inflated debug contextual UI layout whose root is a LinearLayout, finding its
 * button, fragment container, text input and toolbar by id. There is no inflate method, so the
 * caller inflates the layout and passes its root to bind. Each child is required: the first
 * missing one stops bind with a NullPointerException naming its resource. The holder is created
 * only once all four are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

public final class FragmentDebugContextualUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithLoaderView contextualButton;

  @NonNull
  public final EditText contextualTextInput;

  @NonNull
  public final Toolbar contextualToolbar;

  /**
   * Receives the contextualUiFragmentContainer frame so that bind can require it, but keeps fields
   * only for the button, text input and toolbar. The frame stays reachable through getRoot.
   */
  private FragmentDebugContextualUiBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithLoaderView contextualButton, @NonNull FrameLayout contextualFragmentLayout,
      @NonNull EditText contextualTextInput, @NonNull Toolbar contextualToolbar) {
    this.rootView = rootView;
    this.contextualButton = contextualButton;
    this.contextualTextInput = contextualTextInput;
    this.contextualToolbar = contextualToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugContextualUiBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.contextualUiButton;
      ButtonWithLoaderView contextualButton = ViewBindings.findChildViewById(rootView, id);
      if (contextualButton == null) {
        break missingId;
      }

      id = R.id.contextualUiFragmentContainer;
      FrameLayout contextualFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextualFragmentLayout == null) {
        break missingId;
      }

      id = R.id.contextualUiTextInput;
      EditText contextualTextInput = ViewBindings.findChildViewById(rootView, id);
      if (contextualTextInput == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing only the toolbar passes three lookups and
      // then fails with contextualUiToolbar in the message.
      id = R.id.contextualUiToolbar;
      Toolbar contextualToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contextualToolbar == null) {
        break missingId;
      }

      return new FragmentDebugContextualUiBinding((LinearLayout) rootView, contextualButton,
          contextualFragmentLayout, contextualTextInput, contextualToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
