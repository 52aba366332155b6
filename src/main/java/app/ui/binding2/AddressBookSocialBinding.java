package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.features.remoteconfig.RemoteConfigTextView;

/**
 * Checks that a ConstraintLayout root contains the two RemoteConfigTextView children for the
 * social connection title and subtitle, and wraps the root. getRoot is the only accessor, and bind
 * fails before construction when either child is absent.
 */
public final class AddressBookSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private AddressBookSocialBinding(@NonNull ConstraintLayout root,
      @NonNull RemoteConfigTextView addressBookSocialConnectionSubtitle,
      @NonNull RemoteConfigTextView addressBookSocialConnectionTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressBookSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title, so when both are absent the subtitle's ID is
      // the one in the exception message.
      id = R.id.addressBookSocialConnectionSubtitle;
      RemoteConfigTextView addressBookSocialConnectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSocialConnectionSubtitle == null) {
        break missingId;
      }

      id = R.id.addressBookSocialConnectionTitle;
      RemoteConfigTextView addressBookSocialConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBookSocialConnectionTitle == null) {
        break missingId;
      }

      // The cast is unchecked. A root of another type raises ClassCastException here.
      return new AddressBookSocialBinding((ConstraintLayout) rootView,
          addressBookSocialConnectionSubtitle, addressBookSocialConnectionTitle);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
