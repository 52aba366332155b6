/*
 * Binds a contact note layout rooted in a LinearLayout and exposes cancel and confirm buttons, the
 * contact's name, company and circular avatar, and an embedded NoteView. bind checks eight
 * children by id in a fixed order, including the action row and the contact container, and throws
 * a NullPointerException naming the first absent id. There is no inflate method, so callers pass a
 * view that is already inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.notes.NoteView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageButton confirm;

  @NonNull
  public final TextView name;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final CircleImageView userAvatar;

  private ContactNoteBinding(@NonNull LinearLayout root, @NonNull LinearLayout action,
      @NonNull ImageButton cancel, @NonNull TextView company, @NonNull ImageButton confirm,
      @NonNull RelativeLayout contactContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView name, @NonNull NoteView noteView, @NonNull CircleImageView userAvatar) {
    this.root = root;
    this.cancel = cancel;
    this.company = company;
    this.confirm = confirm;
    this.name = name;
    this.noteView = noteView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action and contactContainer are required: if either is absent, binding fails the same way
      // as for a missing widget.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      RelativeLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast here between lookups. A root that is not a
      // LinearLayout throws ClassCastException at this point, before name, noteView or userAvatar
      // are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noteView;
      // noteView is a custom view found like any other child; this class does not bind its inner
      // views.
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ContactNoteBinding((LinearLayout) rootView, action, cancel, company, confirm,
          contactContainer, rootLayout, name, noteView, userAvatar);
    }
    // Example: a layout lacking userAvatar passes the first seven checks, breaks with id equal to
    // R.id.userAvatar, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
