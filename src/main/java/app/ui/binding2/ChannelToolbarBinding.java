/*
 * Checks that a toolbar layout holds four children (avatar, navigation button, status text and
 * title) and then wraps the root Toolbar for callers through getRoot. bind looks the children up
 * in a fixed order inside a labeled block. The first missing child records its ID and breaks out
 * to the shared throw, so the children after it are never looked up. The root is cast to Toolbar,
 * so a root of any other type fails with ClassCastException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.home.chats.ChannelAvatar;

public final class ChannelToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ChannelToolbarBinding(@NonNull Toolbar rootView, @NonNull ChannelAvatar channelAvatar,
      @NonNull ImageButton channelNavButton, @NonNull TextView channelStatusIndicator,
      @NonNull TextView channelTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant carries the ID; a found view of a
      // different class fails this assignment with ClassCastException.
      ChannelAvatar channelAvatar = ViewBindings.findChildViewById(rootView, R.id.channelAvatar);
      if (channelAvatar == null) {
        id = R.id.channelAvatar;
        break missingId;
      }

      ImageButton channelNavButton = ViewBindings.findChildViewById(rootView, R.id.channelNavButton);
      if (channelNavButton == null) {
        id = R.id.channelNavButton;
        break missingId;
      }

      TextView channelStatusIndicator = ViewBindings.findChildViewById(rootView, R.id.channelStatusIndicator);
      if (channelStatusIndicator == null) {
        id = R.id.channelStatusIndicator;
        break missingId;
      }

      TextView channelTitle = ViewBindings.findChildViewById(rootView, R.id.channelTitle);
      if (channelTitle == null) {
        id = R.id.channelTitle;
        break missingId;
      }

      // Reached only after all four children were found, so a non-Toolbar root fails only once the
      // layout is otherwise complete.
      Toolbar toolbar = (Toolbar) rootView;

      return new ChannelToolbarBinding((Toolbar) rootView, channelAvatar, channelNavButton,
          channelStatusIndicator, channelTitle, toolbar);
    }
    // Turns the numeric ID into its resource name, such as <package>:id/channelTitle, so the
    // message points at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
