/*
 * Gives one attendee list row typed access to its company and name texts, picture, chat and note
 * buttons, and a countdown progress indicator. bind resolves the six children in order, then uses
 * the row view itself as both root and container. Construction fails with a NullPointerException
 * that names the first child it could not find, so no partly filled instance is ever returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttendeeItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView attendeeCompany;

  public final TextView attendeeItemName;

  public final CircleImageView attendeeItemPicture;

  public final ImageButton chatButton;

  public final LinearProgressIndicator countdownIndicator;

  public final ImageButton noteButton;

  /**
   * Holds the same object as root; both come from the rootView given to bind.
   */
  public final ConstraintLayout container;

  private AttendeeItemBinding(ConstraintLayout root, TextView attendeeCompany,
      TextView attendeeItemName, CircleImageView attendeeItemPicture,
      ImageButton chatButton, LinearProgressIndicator countdownIndicator,
      ImageButton noteButton, ConstraintLayout container) {
    this.root = root;
    this.attendeeCompany = attendeeCompany;
    this.attendeeItemName = attendeeItemName;
    this.attendeeItemPicture = attendeeItemPicture;
    this.chatButton = chatButton;
    this.countdownIndicator = countdownIndicator;
    this.noteButton = noteButton;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookup order decides only which view the error names. For example, with chatButton and
   * noteButton both absent, the message names chatButton because it is checked first. The row root
   * must be a ConstraintLayout.
   */
  public static AttendeeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.attendee_company;
      TextView attendeeCompany = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCompany == null) {
        break missingId;
      }

      id = R.id.attendee_item_name;
      TextView attendeeItemName = ViewBindings.findChildViewById(rootView, id);
      if (attendeeItemName == null) {
        break missingId;
      }

      id = R.id.attendee_item_picture;
      CircleImageView attendeeItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (attendeeItemPicture == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.countdownIndicator;
      LinearProgressIndicator countdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (countdownIndicator == null) {
        break missingId;
      }

      id = R.id.noteButton;
      ImageButton noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      // This cast runs after all six lookups, so a wrong-type root that is also missing a child
      // reports the missing child rather than a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView is passed twice, as root and as container, so the two fields always refer to one
      // view.
      return new AttendeeItemBinding((ConstraintLayout) rootView, attendeeCompany, attendeeItemName,
          attendeeItemPicture, chatButton, countdownIndicator, noteButton, container);
    }
    // id keeps the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
