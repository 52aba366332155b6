/*
 * Binds a social networks section under a ConstraintLayout root: a description text, a
 * RecyclerView of networks and a RemoteConfigTextView title. bind checks the description, the list
 * and the title in that order. It throws a NullPointerException naming the first one missing. All
 * three must be present for a binding to be returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.features.remoteconfig.RemoteConfigTextView;

public final class SocialNetworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView networksList;

  private SocialNetworksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull RecyclerView networksList,
      @NonNull RemoteConfigTextView socialNetworksTitleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.networksList = networksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNetworksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Every lookup must succeed before the constructor runs; the labeled block makes the first
      // failure skip straight to the shared throw below.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.socialNetworksDescriptionText);
      if (descriptionText == null) {
        id = R.id.socialNetworksDescriptionText;
        break missingId;
      }

      RecyclerView networksList = ViewBindings.findChildViewById(rootView, R.id.socialNetworksList);
      if (networksList == null) {
        id = R.id.socialNetworksList;
        break missingId;
      }

      // The declared type is RemoteConfigTextView, so a plain TextView at this ID throws
      // ClassCastException instead of yielding null.
      RemoteConfigTextView socialNetworksTitleText = ViewBindings.findChildViewById(rootView, R.id.socialNetworksTitleText);
      if (socialNetworksTitleText == null) {
        id = R.id.socialNetworksTitleText;
        break missingId;
      }

      // The root cast happens last, after all three children are found.
      return new SocialNetworksBinding((ConstraintLayout) rootView, descriptionText, networksList,
          socialNetworksTitleText);
    }
    // Example: with the list absent, the message ends in the resource name id/socialNetworksList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
