/*
 * Checks that a LinearLayout tree contains a topics container and its label, then wraps the root,
 * which getRoot returns. Neither child is kept as a field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cilabs.conf.ces.R;
import com.sylebex.view.LabelView;
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConferenceTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConferenceTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull ConferenceTopicsContainer conferenceTopics,
      @NonNull LabelView conferenceTopicsLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the label, so when both are absent the error names
      // conferenceTopics.
      ConferenceTopicsContainer conferenceTopics = ViewBindings.findChildViewById(rootView, id = R.id.conferenceTopics);
      if (conferenceTopics == null) {
        break missingId;
      }

      LabelView conferenceTopicsLabel = ViewBindings.findChildViewById(rootView, id = R.id.conferenceTopicsLabel);
      if (conferenceTopicsLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ConferenceTopicsBinding((LinearLayout) rootView, conferenceTopics,
          conferenceTopicsLabel);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
