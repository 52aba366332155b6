/*
 * Binds a search toolbar layout whose root is itself a Toolbar, exposing the avatar, notification
 * button and badge, search container, input and clear button. bind checks six children by id and
 * stops at the first missing one with a NullPointerException naming it. The root appears twice, as
 * the private rootView and as the public toolbar field, and these are always the same object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order follows bind's lookup order, which differs from the field declarations. In
   * bind's call, the first and third arguments are both the root Toolbar.
   */
  private ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView notificationBadge,
      @NonNull Toolbar toolbar, @NonNull CircleImageView avatarView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageButton notificationButton,
      @NonNull LinearLayout searchLayout, @NonNull ImageView clearButton,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.toolbar = toolbar;
    this.avatarView = avatarView;
    this.avatarContainer = avatarContainer;
    this.notificationButton = notificationButton;
    this.searchLayout = searchLayout;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // notificationBadge is checked before the root is cast, so a missing badge is reported by id
      // even when the root is not a Toolbar. Every later check runs only after the cast has
      // succeeded.
      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root is cast rather than looked up by R.id.toolbar. A root of another type throws
      // ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // Ids are checked in a fixed order. If toolbar_avatar and toolbarNotification were both
      // absent, the message would name toolbar_avatar only.
      id = R.id.toolbarNotification;
      ImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_search_clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.toolbar_search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Example: with all six children present, the same Toolbar instance fills both rootView and
      // toolbar, so getRoot() == toolbar holds.
      return new ToolbarSearchBinding(toolbar, notificationBadge, toolbar, avatarView,
          avatarContainer, notificationButton, searchLayout, clearButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
